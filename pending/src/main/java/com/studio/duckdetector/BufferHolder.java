/*
 * Holds one BufferPool, built with argument 2, shared through POOL.
 */
package com.studio.duckdetector;

public abstract class BufferHolder {
    public static final BufferPool POOL = new BufferPool(0x2);
}
