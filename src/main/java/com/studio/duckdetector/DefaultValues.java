/*
 * Holds a shared float constant ZERO, set to 0 in a static initializer.
 */
package com.studio.duckdetector;

public abstract class DefaultValues {
    public static final float ZERO;

    static {
        ZERO = 0;
    }

    public DefaultValues(){}
}
