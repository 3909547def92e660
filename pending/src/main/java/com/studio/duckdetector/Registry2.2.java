package com.studio.duckdetector;

/**
 * Holds shared constant instances used as defaults.
 */
public abstract class Registry2 {
    public static final PointData nanPair = new PointData(Float.NaN, Float.NaN);
    public static final RequestState zeroOnePair = new RequestState(() -> 0.0f, () -> 1.0f);
    // Two 0.01f values packed into one long: high 32 bits and low 32 bits
    public static final long packedFloatBits = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL;
    /**
     * The long holds raw float bits rather than a numeric value, so it must be read back with
     * Float.intBitsToFloat on each half.
     */
    public static final DuckFrame wrappedPackedBits = new DuckFrame(new LongBox(packedFloatBits));
}
