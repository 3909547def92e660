package com.studio.duckdetector;

/**
 * Stand-in for a boxed Compose value class of two packed floats (high and low 32 bits of value),
 * one of those that ValueConverter turns into and from a PointData.
 */
public final class FloatPair {
    public final long value;

    public FloatPair(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && ((FloatPair) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
