/*
 * Holds a shared scale constant, assigned 2.0 in the static initializer.
 */
package com.studio.duckdetector;

public abstract class LayoutConstants2 {
    public static final float DEFAULT_SCALE;

    static {
        DEFAULT_SCALE = 2.0f;
    }
}
