package com.studio.duckdetector;

/**
 * Stand-in for Compose's Animatable(Float) factory.
 */
public final class Animatables {
    private Animatables() {
    }

    public static FloatAnimatable create(float initial) {
        return new FloatAnimatable(initial);
    }
}
