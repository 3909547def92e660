/*
 * Holds integer settings assigned once in the static initializer rather than at declaration, so
 * they are not compile-time constants and are not inlined into callers.
 */
package com.studio.duckdetector;

public abstract class IntConstants {
    public static final int COUNT_LIMIT;
    public static final int HASH_MULTIPLIER;
    public static final int LARGE_STEP;
    public static final int MEDIUM_STEP;
    public static final int MIN_LEVEL;
    public static final int SMALL_STEP;

    static {
        SMALL_STEP = 2;
        MEDIUM_STEP = 18;
        LARGE_STEP = 9;
        COUNT_LIMIT = 19;
        MIN_LEVEL = 2;
        HASH_MULTIPLIER = 31;
    }
}
