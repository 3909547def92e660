package com.studio.duckdetector;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX WindowCompat.setDecorFitsSystemWindows: whether the content is laid out
 * inside the system bars (true) or behind them (false).
 */
public final class WindowInsetsUtil {
    private WindowInsetsUtil() {
    }

    public static void configure(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View view = window.getDecorView();
        int behind = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~behind : flags | behind);
    }
}
