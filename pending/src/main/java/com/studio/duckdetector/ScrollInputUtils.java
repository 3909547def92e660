/*
 * Static helpers forward a velocity to a NestedScrollView and a stylus flag to EditorInfo.
 */
package com.studio.duckdetector;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollInputUtils {

    public static void applyScrollVelocity(NestedScrollView scrollView, float velocityY) {
        // A LinkageError from a runtime lacking this method silently drops the velocity.
        try {
            scrollView.setFrameContentVelocity(velocityY);
        } catch (LinkageError ignored) {
        }
    }

    public static void setStylusEnabled(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
