package com.studio.duckdetector;

/**
 * Stand-in for Compose's mutableStateOf.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ValueSetter mutableState(Object value) {
        return new SnapshotState(value);
    }
}
