package com.studio.duckdetector;

/**
 * Stand-in for Compose's Constraints, a value class over one long. Here the long packs the
 * minimum and maximum width and height in 16 bits each (min width lowest), with 0xFFFF standing
 * for no upper bound.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    private static long pack(int v) {
        // Sizes above 65534 clamp to 65534 here; Compose's Constraints keeps larger bounds.
        return v == INFINITY ? 0xFFFFL : Math.min(v, 0xFFFE);
    }

    static int part(long value, int index) {
        int v = (int) (value >>> (16 * index) & 0xFFFF);
        return v == 0xFFFF ? INFINITY : v;
    }

    public static int minWidth(long value) { return part(value, 0); }
    public static int maxWidth(long value) { return part(value, 1); }
    public static int minHeight(long value) { return part(value, 2); }
    public static int maxHeight(long value) { return part(value, 3); }

    /** copy(minWidth, maxWidth, minHeight, maxHeight); mask bits 1, 2, 4 and 8 keep each bound as it was. */
    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(value) : minWidth, (mask & 2) != 0 ? maxWidth(value) : maxWidth,
                (mask & 4) != 0 ? minHeight(value) : minHeight, (mask & 8) != 0 ? maxHeight(value) : maxHeight);
    }
}
