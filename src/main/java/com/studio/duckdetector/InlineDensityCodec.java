package com.studio.duckdetector;

/** Packs a density and a font scale into a single primitive long. */
public abstract class InlineDensityCodec {

    public static final long defaultPacked;

    /** Encodes InlineDensity as long. */
    public static long pack(float density, float fontScale) {
        long d = Float.floatToRawIntBits(density);
        long f = Float.floatToRawIntBits(fontScale);
        // Mask keeps a negative fontScale's sign bits from overwriting density; pack(1f, 1f) gives
        // 0x3F8000003F800000.
        return (d << 32) | (f & 0xFFFFFFFFL);
    }

    static {
        // Raw bits keep the NaN pattern, marking an unset value.
        defaultPacked = pack(Float.NaN, Float.NaN);
    }


    /** Debug string: InlineDensity(density=x, fontScale=y) */
    public static String toDebugString(long packed) {
        float density = Float.intBitsToFloat((int) (packed >> 32));
        float fontScale = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }

    public static final int zeroFlag = 0;
}
