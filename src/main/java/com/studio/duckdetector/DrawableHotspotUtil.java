/*
 * Passes the coordinates unchanged to the view's drawableHotspotChanged.
 */
package com.studio.duckdetector;

import android.view.View;

public abstract class DrawableHotspotUtil {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
