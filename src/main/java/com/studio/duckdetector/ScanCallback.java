package com.studio.duckdetector;

public interface ScanCallback {

    /**
     * Queried before onScanComplete for a given state.
     */
    boolean isReady(MenuState state);

    void onScanComplete(MenuState state, boolean value);
}
