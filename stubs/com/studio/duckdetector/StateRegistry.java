package com.studio.duckdetector;

import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateRegistry: performSave gives the values to keep.
 */
public interface StateRegistry {
    Map performSave();
}
