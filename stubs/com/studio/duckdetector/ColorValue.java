package com.studio.duckdetector;

/**
 * Stand-in for Compose's Color as a boxed value, the form that a State of a colour holds.
 */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
