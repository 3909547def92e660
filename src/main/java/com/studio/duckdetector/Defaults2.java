/*
 * Offers one shared float limit, set to 30 when the class loads.
 */
package com.studio.duckdetector;

public abstract class Defaults2 {
    public static final float defaultLimit;

    static {
        defaultLimit = 30;
    }
}
