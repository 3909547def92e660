package com.studio.duckdetector;

/**
 * Stand-in for Compose's animateColorAsState. Animations here jump to their end, so the state
 * holds the target colour at once.
 */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static Property animateColor(long target, Object spec, String label, Composer composer, int changed, int defaults) {
        ColorValue value = new ColorValue(target);
        return () -> value;
    }
}
