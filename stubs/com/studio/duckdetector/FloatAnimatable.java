package com.studio.duckdetector;

/**
 * Stand-in for Compose's Animatable of a float: a value that effects move to a target. As with
 * the stand-in's other animations, animateTo jumps to the target, and setting it recomposes.
 */
public final class FloatAnimatable implements Property {
    private final ValueSetter value;

    FloatAnimatable(float initial) {
        value = StateFactory.mutableState(initial);
    }

    @Override
    public final Object getValue() {
        return value.getValue();
    }

    public final void animateTo(float target) {
        value.setValue(target);
    }

    /**
     * animateTo(target, spec, initialVelocity, block) as the compiled callers write it, with their
     * continuation and defaults mask; the value jumps to the target, so it never suspends.
     */
    public static Object animateTo(FloatAnimatable animatable, float target, Object spec, Object velocity,
            kotlin.coroutines.Continuation continuation, int mask) {
        animatable.animateTo(target);
        return kotlin.Unit.INSTANCE;
    }
}
