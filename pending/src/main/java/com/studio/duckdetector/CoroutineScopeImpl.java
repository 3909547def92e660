/*
 * Coroutine scope that wraps a given context object, returning it from getCoroutineContext and
 * embedding its string form in toString.
 */
package com.studio.duckdetector;

public final class CoroutineScopeImpl implements CoroutineScope {

    public final HanTestCallback that;

    @Override
    public final HanTestCallback getCoroutineContext() {
        return this.that;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.that + ')';
    }

    public CoroutineScopeImpl(HanTestCallback context) {
        this.that = context;
    }
}
