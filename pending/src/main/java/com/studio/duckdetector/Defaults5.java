/*
 * Sets DEFAULT_TIMEOUT from Limits.limit once, when this class is first initialized.
 */
package com.studio.duckdetector;

public abstract class Defaults5 {
    public static final long DEFAULT_TIMEOUT;

    static {
        int v = Limits.value;
        DEFAULT_TIMEOUT = Limits.limit;
    }
}
