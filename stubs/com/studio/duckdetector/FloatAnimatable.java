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
}
