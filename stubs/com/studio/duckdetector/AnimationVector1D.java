package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnimationVector1D.
 */
public final class AnimationVector1D extends AnimationVector {
    /**
     * Compose makes this value's setter internal; here any code can write the field.
     */
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    AnimationVector copyValues() {
        return new AnimationVector1D(value);
    }
}
