/*
 * Holds one WaiterItem in a final field; toString renders it as WaiterEB(item), printing null
 * literally.
 */
package com.studio.duckdetector;

public final class WaiterEbWrapper {
    public final WaiterItem value;

    public WaiterEbWrapper(WaiterItem value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + value + ")";
    }
}
