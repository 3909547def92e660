/*
 * Forwards a requested frame-rate hint to the given View.
 */
package com.studio.duckdetector;

import android.view.View;

public abstract class ViewFrameRate {
    public static final void setFrameRate(View view, float frameRateHint) {
        view.setRequestedFrameRate(frameRateHint);
    }
}
