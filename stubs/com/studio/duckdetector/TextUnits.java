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
}
