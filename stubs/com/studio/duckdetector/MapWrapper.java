package com.studio.duckdetector;

import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateHolderImpl: the saved states of its children by key.
 */
public final class MapWrapper {
    public final Map savedStates;
    /** The registries of the keys now on screen, which a save walks (SwitchLambda case 25). */
    public final ScatterTable registries = new ScatterTable();

    public MapWrapper(Map savedStates) {
        this.savedStates = savedStates;
    }
}
