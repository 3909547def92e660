package com.studio.duckdetector;

/**
 * Stand-in for the selection-update callback that Compose's SelectionManager gives the
 * registrar; the registrar (MemoryCache) runs its body inline on the manager it holds.
 */
public final class SensorLog {
    public final ArrayValue scanRecord;

    public SensorLog(ArrayValue scanRecord) {
        this.scanRecord = scanRecord;
    }
}
