/*
 * Creates shared animation specs once, at class load, through AnimationSpecFactory: one spring
 * spec and one tween spec, kept as public constants.
 */
package com.studio.duckdetector;

public abstract class AnimationSpecs {
    public static final DuckFrame lowBouncySpring = AnimationSpecFactory.springSpec(0.5f, 200.0f, null, 4);
    public static final TripleKey snappySpring = AnimationSpecFactory.tweenSpec(300, 0, EasingCache.flag01, 2);

    static {
        // Result is discarded
        AnimationSpecFactory.tweenSpec(200, 0, EasingCache.alternateEasing, 2);
    }
}
