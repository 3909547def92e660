/*
 * Mutable holder for a single boxed Float that may be null.
 */
package com.studio.duckdetector;

public final class FloatBox {
    public Float value;
}
