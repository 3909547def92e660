package com.studio.duckdetector;

/**
 * Stand-in for Compose's SaverScope: whether a value can be saved. The save steps of SwitchLambda
 * take it and call nothing on it.
 */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
