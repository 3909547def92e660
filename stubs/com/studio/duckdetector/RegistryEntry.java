package com.studio.duckdetector;

import java.util.Map;

/**
 * Stand-in for SaveableStateHolderImpl's per-key registry holder: performSave gives what the
 * key's content keeps.
 */
public interface RegistryEntry {
    Map performSave();
}
