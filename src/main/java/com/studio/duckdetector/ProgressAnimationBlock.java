package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The dialogs' animation effects. Variant 1 raises the welcome icon's pulse (second) to full;
 * its first value, the context, is not read. Variant 2 moves a progress (first) to 1 while the
 * flag (second) is set and to 0 otherwise: a tip card's tick, and the fade-in of the consent and
 * language dialogs' content.
 */
public final class ProgressAnimationBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int variant;

    /**
     * Arity 2 matches Function2: scope and continuation.
     */
    public ProgressAnimationBlock(Object first, Object second, Continuation completion, int variant) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh copy with the same first, second and variant. The scope value is
        // not kept.
        return new ProgressAnimationBlock(first, second, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the fresh copy from its top, with Unit as the resume value.
        return ((ProgressAnimationBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // If the continuation was resumed with a failure, it is rethrown before any animation
        // starts.
        ResultKt.throwOnFailure(result);
        // Any variant other than 1 takes the progress path. There second must be a Boolean; for
        // variant 1 it must be a FloatAnimatable.
        if (variant == 1) {
            ((FloatAnimatable) second).animateTo(1.0F);
        } else {
            ((FloatAnimatable) first).animateTo((Boolean) second ? 1.0F : 0.0F);
        }
        return Unit.INSTANCE;
    }
}
