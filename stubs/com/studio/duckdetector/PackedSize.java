package com.studio.duckdetector;

/**
 * Stand-in for Compose's DpSize read from its packed long: the width in the high 32 bits and the
 * height in the low 32 bits, each a float's bits (DpSize.Unspecified packs two NaNs).
 */
public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
