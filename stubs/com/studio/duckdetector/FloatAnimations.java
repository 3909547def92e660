package com.studio.duckdetector;

/**
 * Stand-in for Compose's animateFloatAsState. Animations here jump to their end, so the state
 * holds the target at once.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static Property animate(float target, Object spec, String label, Composer composer, int changed) {
        return () -> target;
    }
}
