package com.studio.duckdetector;

import android.content.Context;

/**
 * Immutable holder; every field is final and set once in the constructor, so a snapshot cannot
 * change after creation.
 */
public final class ScanSnapshot implements SuspendFunction3 {
    public final int index;
    public final long timestamp;
    public final Object payload;
    public final DefaultProvider owner;
    public final DetectorData tracker;
    public final Context appContext;
    public final Options config;

    /**
     * Parameter order differs from field order: index comes last here, so positional callers must
     * pass it last.
     */
    public ScanSnapshot(long timestamp, Object payload, DefaultProvider owner, DetectorData tracker, Context appContext, Options config, int index) {
        this.index = index;
        this.timestamp = timestamp;
        this.payload = payload;
        this.owner = owner;
        this.tracker = tracker;
        this.appContext = appContext;
        this.config = config;
    }
}
