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
        // Returns Unit, where Compose's animateTo gives an AnimationResult.
        return kotlin.Unit.INSTANCE;
    }

    /** The same call with the target boxed, as a generic Animatable's compiled callers pass it. */
    public static Object animateTo(FloatAnimatable animatable, Object target, Object spec, Object velocity,
            kotlin.coroutines.Continuation continuation, int mask) {
        return animateTo(animatable, ((Number) target).floatValue(), spec, velocity, continuation, mask);
    }

    /**
     * animateTo(target, spec, block = …) as a compiled caller writes it with a per-step block: the
     * value jumps to the target, and the block runs once, on that last step, with the animatable.
     */
    public static Object animateTo(FloatAnimatable animatable, Object target, Object spec,
            kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        animatable.animateTo(((Number) target).floatValue());
        block.invoke(animatable);
        return kotlin.Unit.INSTANCE;
    }
}
