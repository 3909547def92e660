/*
 * Immutable wrapper for a single millisecond timestamp, fixed when the object is constructed.
 */
package com.studio.duckdetector;

public final class TimestampHolder extends DuckPlaceholder {

    public final long timestampMillis;

    public TimestampHolder(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
