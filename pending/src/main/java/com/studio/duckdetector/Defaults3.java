/*
 * Holds a zero constant and builds a StaticEntry once when the class is initialized.
 */
package com.studio.duckdetector;

public abstract class Defaults3 {
    public static final int ZERO = 0;

    static {
        new StaticEntry(0);
    }
}
