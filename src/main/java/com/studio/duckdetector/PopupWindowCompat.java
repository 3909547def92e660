/*
 * Static helpers that hand epicenter bounds and the screen-clipping flag straight to the matching
 * PopupWindow setters.
 */
package com.studio.duckdetector;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static void applyEpicenterBounds(PopupWindow window, Rect rect) {
        window.setEpicenterBounds(rect);
    }

    public static void applyClippedToScreen(PopupWindow window, boolean clipped) {
        window.setIsClippedToScreen(clipped);
    }
}
