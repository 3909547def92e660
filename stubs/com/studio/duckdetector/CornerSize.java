package com.studio.duckdetector;

/**
 * Stand-in for Compose's CornerSize given as a percentage of the shape's smaller side.
 */
public final class CornerSize {
    public final int percent;

    public CornerSize(int percent) {
        this.percent = percent;
    }
}
