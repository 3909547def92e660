package com.studio.duckdetector;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's AndroidCanvas: the platform canvas (`internalCanvas`) behind a draw scope.
 */
public final class AndroidDrawCanvas {
    public final Canvas internalCanvas;

    public AndroidDrawCanvas(Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    public void save() {
        internalCanvas.save();
    }
}
