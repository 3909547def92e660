package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Transition spec of the agreement AnimatedContent: type 16 fades the new screen in over the old
 * one as it fades out.
 */
public final class P30 implements Function1 {
    public final int type;

    public P30(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope) {
        // type is not read. Both fades run 300 ms together, so the old and new screens cross-fade.
        return Transitions.fadeIn(AnimationSpecFactory.tweenSpec(300, 0, null, 6), 2)
                .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(300, 0, null, 6), 2));
    }
}
