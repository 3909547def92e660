/*
 * Wraps window-metrics and layout-param calls: one reports the window's height without system
 * bars, the others pass inset-fitting settings straight to WindowManager.LayoutParams.
 */
package com.studio.duckdetector;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper2 {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final WindowInsetsHelper2 instance = new WindowInsetsHelper2();

    public final int getAvailableHeight(Window window) {
        WindowMetrics currentWindowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = currentWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        // Only the top and bottom bars reduce height; e.g. bounds 2400 with insets top 80 and
        // bottom 48 leave 2272.
        int systemBarsHeight = insets.top + insets.bottom;
        return currentWindowMetrics.getBounds().height() - systemBarsHeight;
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }
}
