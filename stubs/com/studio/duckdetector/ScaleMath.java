package com.studio.duckdetector;

/**
 * Stand-in for Compose's ContentScale helpers; sizes are two floats packed in a long (width in
 * the high half).
 */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The smaller of the width and height ratios, so the source fits inside the destination. */
    public static float fitScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        return Math.min(widthScale, heightScale);
    }
}
