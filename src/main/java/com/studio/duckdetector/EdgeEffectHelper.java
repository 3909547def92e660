/*
 * Wraps EdgeEffect calls that can fail at run time. Each method tries the newer API and, on any
 * Throwable, falls back to the older constructor or onPull, or reports a distance of 0.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable t) {
            // A constructor built this way ignores attrs entirely.
            return new EdgeEffect(context);
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edge,
                                             float deltaDistance, float displacement)
    {
        try {
            return edge.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            // Fall back to onPull when onPullDistance is not available.
            edge.onPull(deltaDistance, displacement);
            // The pull is still applied through onPull, but no consumed distance is reported, so
            // callers see 0.
            return 0f;
        }
    }

    public static float getDistanceCompat(EdgeEffect edge) {
        try {
            return edge.getDistance();
        } catch (Throwable t) {
            return 0f;
        }
    }

    public static void pull(EdgeEffect effect, float pullDistance, float displacement) {
        effect.onPull(pullDistance, displacement);
    }
}
