/*
 * Callback for a NestedScrollView scroll that receives x and y deltas, x and y progress, a type
 * code and an int array.
 */
package com.studio.duckdetector;

import androidx.core.widget.NestedScrollView;

public interface ScrollProgressCallback extends ScrollCallbackBase {
    void onScrollProgress(NestedScrollView nestedScrollView, int xDelta, int yDelta, int xProgress, int yProgress, int type, int[] ints);
}
