package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnimationVector, the float values that an animation moves.
 */
public abstract class AnimationVector {
    /** A new vector holding the same values (AnimationVectors' copy). */
    public static AnimationVector copy(AnimationVector vector) {
        return vector.copyValues();
    }

    abstract AnimationVector copyValues();
}
