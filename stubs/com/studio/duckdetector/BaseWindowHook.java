package com.studio.duckdetector;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for the AndroidX EdgeToEdge implementation for API 29: the bars stay transparent and
 * the system draws its own contrast scrim behind the navigation bar, as the auto style asks.
 */
public class BaseWindowHook extends EdgeToEdgeApi28 {

    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        layoutBehindBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
