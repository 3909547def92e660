/*
 * Runnable that slides an ActionBarOverlayLayout's top bar in or out depending on mode. Each
 * branch first halts any running hide-offset animation, then starts a translationY animation on
 * mActionBarTop and keeps it as the layout's current animator, with the top listener attached.
 */
package com.studio.duckdetector;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayToggleTask implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayToggleTask(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 brings the bar back to its resting translation of 0.
            case 0:
                ActionBarOverlayLayout layout = this.layout;
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f).setListener(layout.mTopAnimatorListener);
                break;
            // Any other mode moves the bar up by its full height, so a 56-pixel bar ends at -56.
            default:
                ActionBarOverlayLayout layout2 = this.layout;
                layout2.haltActionBarHideOffsetAnimations();
                layout2.mCurrentActionBarTopAnimator = layout2.mActionBarTop.animate().translationY(-layout2.mActionBarTop.getHeight()).setListener(layout2.mTopAnimatorListener);
                break;
        }
    }
}
