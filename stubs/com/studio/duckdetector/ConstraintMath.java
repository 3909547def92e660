package com.studio.duckdetector;

/**
 * Stand-in for Compose's ConstraintsKt.constrainHeight: a height clamped into the constraints'
 * height bounds.
 */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), height));
    }
}
