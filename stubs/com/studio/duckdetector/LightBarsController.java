package com.studio.duckdetector;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX WindowInsetsControllerCompat's per-level implementations (API 35, 30 and
 * older), which EdgeToEdgeController picks by level: one class that branches on the level itself,
 * the insets controller from API 30, the system UI flags before.
 */
public final class LightBarsController {
    public final Window window;

    public LightBarsController(Window window) {
        this.window = window;
    }

    /** isAppearanceLightStatusBars: dark status bar icons on a light background. */
    public final void setLightBars(boolean light) {
        set(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** isAppearanceLightNavigationBars; below API 26 the navigation bar icons cannot turn dark. */
    public final void setLightNavigationBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 26) {
            set(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private void set(boolean light, int appearance, int flag) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
            return;
        }
        // Only the decor flag changes here; AndroidX's compat controller also clears the
        // translucent window flags.
        View view = window.getDecorView();
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
