package com.studio.duckdetector;

/**
 * Branch index of a compiled DetectionStatus: the build stores an enum value as its ordinal plus
 * one (0 being null), so SAFE 1, WARNING 2 and DANGER 3 reach the branches 0, 1 and 2.
 */
public final class StatusMapping {
    public static int toIndex(int status) {
        // No bounds check: DANGER 3 gives 2, and 0 (null) gives -1.
        return status - 1;
    }
}
