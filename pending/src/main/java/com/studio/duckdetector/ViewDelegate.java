/*
 * Singleton that forwards each view click to ClickDispatcher.dispatchClick unchanged.
 */
package com.studio.duckdetector;

import android.view.View;

public final class ViewDelegate {
    public static final ViewDelegate INSTANCE = new ViewDelegate();

    public final void onViewClick(View view) {
        ClickDispatcher.dispatchClick(view);
    }
}
