package com.studio.duckdetector;

public final class BootFingerprintCheck implements BinaryFunction {

    public final int flags;

    public final long timestamp;

    public final Object config;

    public final boolean enabled;

    public BootFingerprintCheck(long timestamp, DeepDetectionData config, boolean enabled) {
        // flags is always 8 here, whatever the arguments; only the other three fields vary per
        // instance.
        this.flags = 8;
        this.timestamp = timestamp;
        // Stored as Object, so readers must cast back to DeepDetectionData themselves.
        this.config = config;
        this.enabled = enabled;
    }
}
