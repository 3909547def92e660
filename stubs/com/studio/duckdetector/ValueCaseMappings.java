package com.studio.duckdetector;

/**
 * The when-mapping of Callback2.readFrom's switch over a stored value's case: for each case by
 * ordinal (boolean, float, integer, long, string, string set, double, bytes, not set, the oneof's
 * field order) the branch that reads it.
 */
public final class ValueCaseMappings {
    public static final int[] CASES = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseMappings() {
    }
}
