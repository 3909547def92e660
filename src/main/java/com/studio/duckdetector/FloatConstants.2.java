package com.studio.duckdetector;

public abstract class FloatConstants {
    /**
     * Single shared value of one; changing it affects every user of flag01.
     */
    public static final float flag01 = 1.0f;
}
