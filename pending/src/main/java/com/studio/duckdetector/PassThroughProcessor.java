/*
 * Returns each incoming result unchanged after passing it to ResultUtils.checkResult, and hands
 * the listener straight to the superclass.
 */
package com.studio.duckdetector;

public final class PassThroughProcessor
extends RestrictedSuspendContext {

@Override
public final Object process(Object result) {
ResultUtils.checkResult(result);
return result;
}

public PassThroughProcessor(ResultListener listener) {
super(listener);
}
}
