/*
 * Chooses an animator by SDK level: API 30 and above wrap PlatformCompat.buildProps output in
 * ApiThirtyAnimator, while older releases pass duration, interpolator and delay straight to
 * LegacyAnimator.
 */
package com.studio.duckdetector;

import android.os.Build;
import android.view.animation.Interpolator;

public final class OverlayAnimator {
    public AnimatorHolder impl;

    public OverlayAnimator(int duration, Interpolator interpolator, long delay) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ApiThirtyAnimator(PlatformCompat.buildProps(duration, interpolator, delay));
        } else {
            this.impl = new LegacyAnimator(duration, interpolator, delay);
        }
    }
}
