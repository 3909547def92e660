package com.studio.duckdetector;

public abstract class Registry2 {

    /**
     * Always 0; assigned in the static block, which also creates a RegistrySlot.
     */
    public static final int defaultId;

    static {
        defaultId = 0;
        // Created for its side effects only; the instance is not kept.
        new RegistrySlot(0);
    }
}
