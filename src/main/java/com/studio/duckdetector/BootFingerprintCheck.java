package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BootFingerprintCheck implements Function2 {

    public final int flags;

    public final long tint;

    public final Object data;

    public final boolean enabled;

    public BootFingerprintCheck(long tint, DeepDetectionData data, boolean enabled) {
        // flags is always 8 here, whatever the arguments; only the other three fields vary per
        // instance.
        this.flags = 8;
        this.tint = tint;
        // Stored as Object, so readers must cast back to DeepDetectionData themselves.
        this.data = data;
        this.enabled = enabled;
    }

    /**
     * The first commit holds this lambda's captures but not its body: it is the restart of the
     * deep-detection rows with a colour, so it renders them (DeepDetectionContent) with that colour.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        DeepDetectionContent.render(tint, (DeepDetectionData) data, enabled, (Composer) composer,
                Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
