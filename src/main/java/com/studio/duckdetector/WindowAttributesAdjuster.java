package com.studio.duckdetector;

import android.view.Window;

/**
 * Adjusts the layout params of a window via SystemFeatureHelper.
 */
public class WindowAttributesAdjuster extends BaseWindowHook {

    @Override
    public void applyWindowAttributes(Window window) {
        SystemFeatureHelper
                .setCutoutAlways(
                        window.getAttributes());
    }
}
