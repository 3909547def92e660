package com.studio.duckdetector;

/**
 * Holds pre-calculated 64-bit masks.
 */
public abstract class BitMaskConstants {

    // Shift of the high 10-bit field.
    private static final int MAX_FLAG = 50;

    // Shift of the middle 25-bit field.
    private static final int MAX_COUNT = 25;

    // All bits set except the 10 bits starting at bit 50.
    public static final long INVERTED_HIGH_MASK = ~((long) 1023 << MAX_FLAG);

    // All bits set except the 25 bits starting at bit 25.
    public static final long INVERTED_LOW_MASK = 0xffffffffffffffffL ^ (long) 33554431 << MAX_COUNT;

    // The low 25 bits and the 25 bits starting at bit 25, combined with min(0, 1023) shifted left by 50.
    public static final long COMBINED_MASK = (long) 33554431
            | ((long) Math.min(0, 1023) << MAX_FLAG | (long) 33554431 << MAX_COUNT);
}
