package com.studio.duckdetector;

/**
 * Stand-in for Compose's RoundedCornerShape factories.
 */
public final class Shapes {
    public static final CornerShape CIRCLE = new CornerShape(0, 0, 0, 0, 50);
    public static final CornerShape RECTANGLE = new CornerShape(0, 0, 0, 0, 0);

    private Shapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, radius, radius, radius, 0);
    }

    /** Corners rounded by a percentage of the shorter side (RoundedCornerShape(percent)). */
    public static CornerShape roundedPercent(int percent) {
        return new CornerShape(0, 0, 0, 0, percent);
    }

    /** Rounds only the top corners, as a sheet that rises from the bottom edge. */
    public static CornerShape rounded(float topStart, float topEnd) {
        return new CornerShape(topStart, topEnd, 0, 0, 0);
    }
}
