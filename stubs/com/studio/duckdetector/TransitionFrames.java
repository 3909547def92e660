package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the frame loop that Compose's InfiniteTransition launches while it runs. The
 * stand-in runs no frames, as its animations jump to their end: the values stay where they start.
 */
public final class TransitionFrames extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueSetter toolingOverride;
    public final ComposableRenderer transition;

    public TransitionFrames(ValueSetter toolingOverride, ComposableRenderer transition, Continuation completion) {
        super(2, completion);
        this.toolingOverride = toolingOverride;
        this.transition = transition;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TransitionFrames(toolingOverride, transition, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TransitionFrames) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
