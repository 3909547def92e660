package com.studio.duckdetector;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for the AndroidX EdgeToEdge implementation below API 28: the content is laid out
 * behind the system bars, the bars get the style's scrim, and their icons turn dark on a light
 * background. The subclasses for newer levels change what differs there.
 */
public class EdgeToEdgeBase {

    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        layoutBehindBars(window, view);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        // Below API 26 the navigation bar icons cannot turn dark, so a light scrim would hide them.
        window.setNavigationBarColor(Build.VERSION.SDK_INT >= 26
                ? navigationBarStyle.getScrim(navigationBarIsDark) : navigationBarStyle.darkScrim);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }

    /**
     * Leaves the cutout mode as it is; API 28 and later let the window reach into the cutout.
     */
    public void applyWindowAttributes(Window window) {
    }

    /**
     * What WindowCompat.setDecorFitsSystemWindows(window, false) does.
     */
    public static void layoutBehindBars(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * What WindowInsetsControllerCompat's light-bar setters do: the insets controller from API 30,
     * the system UI flags before.
     */
    public static void setLightBars(Window window, View view, boolean lightStatusBar, boolean lightNavigationBar) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(lightStatusBar ? status : 0, status);
            controller.setSystemBarsAppearance(lightNavigationBar ? navigation : 0, navigation);
            return;
        }
        int flags = view.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationBar && Build.VERSION.SDK_INT >= 26) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        // Unlike WindowInsetsControllerCompat, this leaves the window's translucent-bar flags and
        // its draws-system-bar-backgrounds flag as they are.
        view.setSystemUiVisibility(flags);
    }
}
