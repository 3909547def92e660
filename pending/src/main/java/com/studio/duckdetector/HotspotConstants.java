package com.studio.duckdetector;

public abstract class HotspotConstants {
    public static final int DEFAULT_STATE;

    static {
        // Assigned in the static block, so it is set before the other calls below run.
        DEFAULT_STATE = 0;
        // Called only for their side effects; the results are discarded.
        Colors.of(4284900966L);
        StyleFactory.create(3, 0.0F);
    }
}
