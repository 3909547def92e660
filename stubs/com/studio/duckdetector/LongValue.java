package com.studio.duckdetector;

/**
 * Stand-in for a boxed Compose value class of two packed ints (high and low 32 bits of value),
 * as IntOffset and IntSize are.
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
