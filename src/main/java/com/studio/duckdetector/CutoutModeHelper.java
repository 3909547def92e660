/*
 * Shared instance that sets the display-cutout layout mode in a window's layout parameters.
 */
package com.studio.duckdetector;

import android.view.WindowManager;

public final class CutoutModeHelper {
    public static final CutoutModeHelper instance = new CutoutModeHelper();

    public final void setLayoutInDisplayCutoutAlways(WindowManager.LayoutParams p) {
        // 3 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        p.layoutInDisplayCutoutMode = 3;
    }
}
