/*
 * Static pass-throughs to View: one dispatches window insets through a view and returns its
 * result, the other returns its state description.
 */
package com.studio.duckdetector;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence describeState(View view) {
        return view.getStateDescription();
    }

}
