package com.studio.duckdetector;

import android.view.ViewGroup;

/**
 * Stand-in for ComponentActivity's default content layout params (wrap content both ways).
 */
public final class ViewParams {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ViewParams() {
    }
}
