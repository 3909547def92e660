package com.studio.duckdetector;

/**
 * Where SOTER's set-up stands (SoterUtils.initState): not started yet, finished with or without
 * support on the device (TaskHost sets these), or failed to start.
 */
public enum SoterState {
    /**
     * Held before set-up has run. The other values replace it.
     */
    NOT_INITIALIZED,
    SUPPORTED,
    NOT_SUPPORTED,
    INIT_ERROR
}
