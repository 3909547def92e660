package com.studio.duckdetector;

public abstract class ScrollTimingDefaults {

    public static final int initialScrollerPosition;

    /** [System.nanoTime] captured when this class is initialized. */
    public static final long startNanos;

    static {
        initialScrollerPosition = 0;
        // Read once when the class initializes, so every later access sees the same value.
        startNanos = System.nanoTime();
    }
}
