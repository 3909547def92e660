package com.studio.duckdetector;

/**
 * Stand-in for Compose's TextUnit as a long: 0 is unspecified, an sp value keeps its float bits
 * in the low 32 bits with the sp type above them.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = 0L;

    private TextUnits() {
    }

    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** TextUnit arithmetic needs a specified unit (Compose's checkArithmetic). */
    public static void checkArithmetic(long unit) {
        if (unit == UNSPECIFIED) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** A TextUnit of this value with the type bits (the high half) of another. */
    public static long pack(float value, long typeBits) {
        return typeBits | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
