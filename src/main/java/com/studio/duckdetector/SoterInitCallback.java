package com.studio.duckdetector;

/**
 * The caller's callback of SoterUtils.init: gets the SoterState that the set-up reached.
 */
public interface SoterInitCallback {
    /**
     * Typed Object, so an implementation casts it to read the SoterState.
     */
    void onResult(Object state);
}
