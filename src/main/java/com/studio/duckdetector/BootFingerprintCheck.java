package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BootFingerprintCheck implements Function2 {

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

    /**
     * The first commit holds this lambda's captures but not its body: it is the restart of the
     * deep-detection rows with a colour, so it renders them (DeepDetectionContent) with that colour.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        DeepDetectionContent.render(timestamp, (DeepDetectionData) config, enabled, (Composer) composer,
                Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
