/*
 * Pairs an input dispatcher with a GestureDetector and with the drag flag and touch count that its
 * listener can reach.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.view.GestureDetector;

public final class ContextMenuGestureHandler {
    public final InputDispatcher item;
    public final GestureDetector gestureDetector;
    public boolean dragging;
    public int touchCount;

    public ContextMenuGestureHandler(Context context, InputDispatcher item) {
        this.item = item;
        this.touchCount = 0;

        // The listener receives this instance while construction is still running, after item and
        // touchCount are assigned.
        this.gestureDetector = new android.view.GestureDetector(context, new ContextMenuGestureListener(this));
    }
}
