/*
 * Android callback that copies one bit of the controllable-insets mask into an AtomicBoolean
 * supplied by the caller.
 */
package com.studio.duckdetector;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether the insets of type mask 8 are currently controllable.
 */
public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    public InsetsVisibilityListener(final AtomicBoolean controllable) {
        this.controllable = controllable;
    }

    @Override
    public final void onControllableInsetsChanged(final WindowInsetsController windowInsetsController, final int typeMask) {
        // Only bit 3 is tested: a typeMask of 9 stores true and 7 stores false. Each callback
        // overwrites the previous value.
        this.controllable.set((typeMask & 8) != 0);
    }
}
