/*
 * Holds a constant nesting depth of zero, assigned in a static initializer.
 */
package com.studio.duckdetector;

public abstract class ThreadLocalHolder {
    public static final int nestingDepth;

    static {
        nestingDepth = 0;
        new ThreadLocal<>();
    }
}
