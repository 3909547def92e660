/*
 * Holds a 20-slot float array and a 20-slot long array, plus scale, count and offset fields.
 */
package com.studio.duckdetector;

public final class ValueBuffer {
    public final float[] floats = new float[20];
    public final long[] longs = new long[20];
    public float scale = 0.0f;
    public int count = 0;
    public int offset = 0;
}
