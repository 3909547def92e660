/*
 * Implements ScaleProvider with both current and default scale factors fixed at 1.0.
 */
package com.studio.duckdetector;

public final class UnitScale implements ScaleProvider {
    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final float getDefaultScaleFactor() {
        return 1.0f;
    }
}
