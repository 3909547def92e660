package com.studio.duckdetector;

/**
 * Four float values: ColorPalette builds its motion curves (cubic Bezier control points) from
 * it, and Callback2 holds one of four NaNs as the unspecified value. No file reads them yet.
 */
public final class FloatQuad {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public FloatQuad(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
