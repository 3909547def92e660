/*
 * Holds one BehaviorText in a final field set only at construction.
 */
package com.studio.duckdetector;

public final class DeviceInfoHolder {
    public final BehaviorText text;

    public DeviceInfoHolder(BehaviorText text) {
        this.text = text;
    }
}
