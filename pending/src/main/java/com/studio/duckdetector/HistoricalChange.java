/*
 * Immutable record of an uptime timestamp, a position and a value, with all three set once in the
 * constructor.
 */
package com.studio.duckdetector;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long value;

    public HistoricalChange(long uptimeMillis, long position, long value) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Only uptimeMillis and position appear here, with position formatted by OffsetFormatter.
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" + OffsetFormatter.format(position) + ")";
    }
}
