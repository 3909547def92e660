package com.studio.duckdetector;

import android.view.Window;

/**
 * Adjusts the layout params of a window via WindowLayoutHelper.
 */
public class WindowAttributesAdjuster extends BaseWindowHook {

    @Override
    public void applyWindowAttributes(Window window) {
        WindowLayoutHelper
                .applyLayout(
                        window.getAttributes());
    }
}
