package com.studio.duckdetector;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's EmptyCanvas (AndroidCanvas_androidKt): a platform canvas with no bitmap.
 */
public final class CanvasHolder {
    public static final Canvas emptyCanvas = new Canvas();

    private CanvasHolder() {
    }
}
