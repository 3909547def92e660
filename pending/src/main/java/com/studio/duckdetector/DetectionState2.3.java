package com.studio.duckdetector;

/**
 * Every field is final and set once in each constructor, so an instance never changes after
 * construction. All three constructors fill the same four fields.
 */
public final class DetectionState2 implements BinaryFunction {
    public final int flags;
    public final long timestamp;
    public final Object config;
    public final boolean enabled;

    public DetectionState2(Object opts, long timestamp, boolean enabled, int flags) {
        this.flags = flags;
        this.config = opts;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    // The fourth argument is accepted but not stored.
    public DetectionState2(Object opts, long timestamp, boolean enabled, int userId, int flags) {
        this.flags = flags;
        this.config = opts;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    /**
     * Takes enabled first, unlike the other two, so the argument order must be checked at each
     * call site.
     */
    public DetectionState2(boolean enabled, Object opts, long timestamp, int flags) {
        this.flags = flags;
        this.enabled = enabled;
        this.config = opts;
        this.timestamp = timestamp;
    }
}
