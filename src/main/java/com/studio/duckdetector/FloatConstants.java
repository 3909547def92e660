package com.studio.duckdetector;

public abstract class FloatConstants {
    /**
     * Single shared value of one; changing it affects every user of ONE.
     */
    public static final float ONE = 1.0f;
    public static final float SCALE_ONE;
    public static final float SCALE_THREE;
    public static final float SCALE_TWO;

    static {
        // All three scales share the same value, four.
        float f = (float) 4;
        SCALE_ONE = f;
        SCALE_TWO = f;
        SCALE_THREE = f;
    }
}
