/*
 * Holds one shared ThreadLocal, which gives each thread its own slot.
 */
package com.studio.duckdetector;

public abstract class ThreadScope {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
