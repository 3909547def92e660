/*
 * Immutable pair of booleans, one per axis, fixed at construction.
 */
package com.studio.duckdetector;

public final class AxisFlags {
    public final boolean flagX;
    public final boolean flagY;

    public AxisFlags(boolean flagX, boolean flagY) {
        this.flagX = flagX;
        this.flagY = flagY;
    }
}
