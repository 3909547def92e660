/*
 * Computes a window's usable height in pixels. It starts from the default display's height, then
 * removes the visible frame's top offset and any part of the frame's bottom that reaches past the
 * screen.
 */
package com.studio.duckdetector;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightHelper {
    public static final WindowHeightHelper instance = new WindowHeightHelper();

    public final int getUsableHeight(Window win) {
        DisplayMetrics metrics = new DisplayMetrics();
        android.view.Display display = win.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);

        int screenHeight = metrics.heightPixels;

        Rect rectangle = new Rect();
        Window window = win;
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        // Subtract the visible frame's top offset and any part of it that reaches below the screen
        int statusBarHeight = rectangle.top;
        int bottomOverflow = rectangle.bottom > screenHeight ? rectangle.bottom - screenHeight : 0;

        // For example, screenHeight 2000, top 60 and bottom 2100 give overflow 100 and result
        // 1840. A bottom within the screen gives overflow 0.
        int result = (screenHeight - statusBarHeight - bottomOverflow);

        return result;
    }
}
