/*
 * Continuation frame that keeps the resumed result together with a flags word and the helper
 * objects held in its fields.
 */
package com.studio.duckdetector;

public final class LazyValueHolder2 extends ContinuationBase {
    public ValueHolder7 lambdaWrapper;
    public EmulatorCheck emulatorCheck;
    public Object value;
    public int stateFlags;

    public LazyValueHolder2(ResultListener params) {
        super(params);
    }

    @Override
    public final Object resume(Object result) {
        value = result;
        // high bit marks the call as resumed
        stateFlags |= Integer.MIN_VALUE;
        // Resuming re-enters CoroutineSupport.awaitResult with null for the first two arguments,
        // passing this frame as the third.
        return CoroutineSupport.awaitResult(null, null, this);
    }
}
