/*
 * Wraps one float printed with a dp suffix. Equality and hashing use Float's exact comparison,
 * while ordering treats any NaN as equal to everything.
 */
package com.studio.duckdetector;

public final class ByteBufferFactory implements Comparable {
    public final float value;

    public ByteBufferFactory(float f) {
        this.value = f;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object byteBufferFactory) {
        return compareFloats(this.value, ((ByteBufferFactory) byteBufferFactory).value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ByteBufferFactory) {
            if (isSameValue(this.value, ((ByteBufferFactory) other).value)) {
                return true;
            }
        }
        return false;
    }

    // NaN on either side compares as equal
    public static int compareFloats(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        // Float.compare orders -0.0 below 0.0, so those compare unequal here.
        return Float.compare(f, f2);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    /**
     * Float.compare treats NaN as equal to NaN, matching Float.hashCode, so equals and hashCode
     * agree.
     */
    public static final boolean isSameValue(float r, float r2) {
        return Float.compare(r, r2) == 0;
    }

    public static String format(float f) {
        // For example, 1.5 formats as 1.5.dp.
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
