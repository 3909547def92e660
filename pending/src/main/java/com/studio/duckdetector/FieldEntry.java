/*
 * Immutable pair of two strings, sensorLog and description, where only description is used as the
 * text that toString returns.
 */
package com.studio.duckdetector;

public final class FieldEntry extends ScrollStateBase {
    public final String sensorLog;
    public final String description;

    public FieldEntry(String sensorLog, String description) {
        this.sensorLog = sensorLog;
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
