package com.studio.duckdetector;

/**
 * Holds bounce limits fixed once in the static block, which sets both.
 */
public abstract class BounceConstants {
    public final static float maxBounce;
    public final static float defaultBounce;

    static {
        // Reading this field makes sure BounceDefaults is initialized first.
        float initialValue = BounceDefaults.initialValue;
        maxBounce = 24F;
        // The default equals the maximum, so both are 24.
        defaultBounce = maxBounce;
    }
}
