package com.studio.duckdetector;

/**
 * Stand-in for the helper that R8's enum unboxing adds: an unboxed enum value is its ordinal
 * plus one (0 stands for null), so this gives back the ordinal.
 */
public final class IntSupport {
    private IntSupport() {
    }

    public static int caseIndex(int unboxed) {
        return unboxed - 1;
    }
}
