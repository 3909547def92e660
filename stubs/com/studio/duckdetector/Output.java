package com.studio.duckdetector;

/**
 * Stand-in for Compose's Rect: the edges of a box in pixels.
 */
public final class Output {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Output(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
