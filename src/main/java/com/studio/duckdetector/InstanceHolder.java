package com.studio.duckdetector;

/**
 * Holds a shared static instance of the {@link InstanceHolder} class.
 */
public final class InstanceHolder {

    /**
     * The shared instance of the {@link InstanceHolder} class.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
