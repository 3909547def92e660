package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement.Horizontal.
 */
public interface HorizontalArrangement {
    /** Writes each child's position (in pixels) along a row of totalSize pixels to outPositions. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
