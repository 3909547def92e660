package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the per-step block that DetectorSuspendLambda2 body 4 passes to animateTo
 * (variant 5 of a merged lambda class). It captures nothing, so a step has no state of its own to
 * move: the animation's value is all there is.
 */
public final class AnimationStepAction implements Function1<Object, Object> {
    public final int variant;

    public AnimationStepAction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object animatable) {
        return Unit.INSTANCE;
    }
}
