package com.studio.duckdetector;

/**
 * Stand-in for Compose's Color as a long: an sRGB colour keeps its ARGB in the upper 32 bits.
 */
public final class Colors {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = of(0xFF000000L);
    public static final long WHITE = of(0xFFFFFFFFL);
    public static final long TRANSPARENT = 0L;

    private Colors() {
    }

    public static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return of(((long) a << 24) | (argb & 0xFFFFFFL));
    }
}
