/*
 * Subscribes to the overlay's observers on resume and unsubscribes on pause, so the overlay field
 * must be set before onResume.
 */
package com.studio.duckdetector;

public final class DetectorFragment extends BaseComponent implements ScanCallback3 {

    public DetectorOverlay overlay;



    @Override
    public final void onResume() {
        overlay.observers.register(this);
    }

    @Override
    public final void onPause() {
        overlay.observers.unregister(this);
    }
}
