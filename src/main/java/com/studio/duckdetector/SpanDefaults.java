/*
 * Holds one shared float constant, one half.
 */
package com.studio.duckdetector;

public abstract class SpanDefaults {
    public static final float HALF = 0.5f;
}
