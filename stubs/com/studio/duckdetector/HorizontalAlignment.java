package com.studio.duckdetector;

/**
 * Stand-in for Compose's Alignment.Horizontal: -1 is start, 0 centre, 1 end.
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
