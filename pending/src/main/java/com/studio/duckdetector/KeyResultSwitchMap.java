package com.studio.duckdetector;

public abstract class KeyResultSwitchMap {
    public static final int[] MAPPING;

    static {
        // The array needs at least three entries, or the store below throws
        // ArrayIndexOutOfBoundsException, which the catch does not handle.
        int[] is = new int[KeyResultType.values(3).length];
        try {
            // Entries never assigned stay 0.
            is[2] = 1;
        } catch (NoSuchFieldError e) {
            // entry missing at runtime; leave it unmapped
        }
        MAPPING = is;
    }
}
