/*
 * All SentinelItem instances act as one value: any two compare equal, and create returns a new
 * ValueHolder8 holding 14.
 */
package com.studio.duckdetector;

public final class SentinelItem implements Identifiable {


    @Override
    public final boolean equals(Object other) {
        if (other instanceof SentinelItem) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps it consistent with equals.
        return 0;
    }

    @Override
    public final Result2 create(RequestState state) {
        return new ValueHolder8 (14);
    }
}
