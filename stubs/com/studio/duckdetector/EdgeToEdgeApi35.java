package com.studio.duckdetector;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the AndroidX EdgeToEdge implementation for API 35, where the system ignores bar
 * colours and draws the bars transparent itself; only contrast and icon colour are set.
 */
public final class EdgeToEdgeApi35 extends WindowAttributesAdjuster {

    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        layoutBehindBars(window, view);
        window.setStatusBarContrastEnforced(false);
        // Always on here, while AndroidX enforces navigation-bar contrast only for a style whose
        // night mode is auto.
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
