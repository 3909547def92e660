package com.studio.duckdetector;

/**
 * Stand-in for the companion of Compose's ScaleFactor, which compiled ContentScale code reads
 * only to have the class loaded before it packs a scale factor.
 */
public final class ScaleFactorInfo {
    public static final int flag = 0;

    private ScaleFactorInfo() {
    }
}
