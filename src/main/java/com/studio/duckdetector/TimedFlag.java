/*
 * Immutable pairing of a millisecond timestamp with an on/off flag, both fixed when the object is
 * constructed.
 */
package com.studio.duckdetector;

public final class TimedFlag extends DuckPlaceholder {
    public final long timestampMillis;
    public final boolean enabled;

    public TimedFlag(long timestampMillis, boolean enabled) {
        this.timestampMillis = timestampMillis;
        this.enabled = enabled;
    }
}
