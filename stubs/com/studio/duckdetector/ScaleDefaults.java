package com.studio.duckdetector;

/**
 * Stand-in for Material 3's text-field padding tokens (in dp), which the supporting-text padding
 * takes: the side padding and the padding above the supporting text.
 */
public final class ScaleDefaults {
    public static final float primary = 16f;
    public static final float secondary = 4f;

    private ScaleDefaults() {
    }
}
