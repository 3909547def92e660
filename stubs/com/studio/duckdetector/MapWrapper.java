package com.studio.duckdetector;

import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateHolderImpl: the saved states of its children by key.
 */
public final class MapWrapper {
    public final Map savedStates;

    public MapWrapper(Map savedStates) {
        this.savedStates = savedStates;
    }
}
