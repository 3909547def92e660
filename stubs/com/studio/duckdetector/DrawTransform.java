package com.studio.duckdetector;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's DrawTransform: `rotate(degrees, pivot)` with the pivot a packed Offset (two
 * float bit patterns, x high), on the platform canvas.
 */
public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)),
                Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }
}
