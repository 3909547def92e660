package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the unidentified library lambda that ExportCoroutine body 0 launches as
 * {@code JobSwapLambda(previous, slot, null, 9)}: the new job first cancels the job that it took
 * out of the slot and waits for it to end.
 */
public final class JobSwapLambda implements Function2<Object, Object, Object> {
    public final Job previous;
    public final FloatValue slot;
    public final int label;

    public JobSwapLambda(Job previous, FloatValue slot, Continuation completion, int label) {
        this.previous = previous;
        this.slot = slot;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return previous != null ? JobKt.cancelAndJoin(previous, (Continuation) completion) : Unit.INSTANCE;
    }
}
