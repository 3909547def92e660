/*
 * Wraps a SuspendMarker as a ResultMarker that always reports itself non-empty and returns the
 * wrapped source as given.
 */
package com.studio.duckdetector;

public final class FallbackSource implements ResultMarker {

    public final SuspendMarker source;

    public FallbackSource(SuspendMarker source) {
        this.source = source;
    }

    @Override public final boolean isEmpty() {
        return false;
    }

    @Override public final SuspendMarker getSource() {
        return source;
    }
}
