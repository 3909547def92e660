package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the block that DetectorSuspendLambda2 body 7 runs in its own scope (variant 16 of
 * a merged suspend-lambda class): it waits on the signal and then ends.
 */
public final class SignalWaitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AwaitableSignal signal;
    public final int variant;
    private int label;

    public SignalWaitBlock(AwaitableSignal signal, Continuation completion, int variant) {
        super(2, completion);
        this.signal = signal;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SignalWaitBlock(signal, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SignalWaitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (signal.await(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
