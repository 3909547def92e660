/*
 * Listener with one no-argument hook, called once a scan has finished.
 */
package com.studio.duckdetector;

public interface ScanCallback4 {
    void onScanFinished();
}
