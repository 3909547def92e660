package com.studio.duckdetector;

/**
 * Stand-in for Compose's Alignment.Vertical: -1 is top, 0 centre, 1 bottom.
 */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
