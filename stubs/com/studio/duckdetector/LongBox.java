package com.studio.duckdetector;

/**
 * Stand-in for a boxed Compose Offset: x in the high 32 bits and y in the low 32 bits of value,
 * each a float's raw bits.
 */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && ((LongBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
