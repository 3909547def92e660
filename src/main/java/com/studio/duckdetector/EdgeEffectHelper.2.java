package com.studio.duckdetector;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    /**
     * Forwards both values unchanged to the platform's two-argument onPull.
     */
    public static void pull(EdgeEffect effect, float pullDistance, float displacement) {
        effect.onPull(pullDistance, displacement);
    }
}
