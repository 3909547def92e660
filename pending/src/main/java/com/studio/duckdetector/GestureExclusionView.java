/*
 * Builds a one-element list holding a rectangle from (0,0) to (i, i2) and passes it to the view's
 * setSystemGestureExclusionRects.
 */
package com.studio.duckdetector;

import android.graphics.Rect;

public final class GestureExclusionView extends SegmentArray {
    @Override // com.studio.duckdetector.SegmentArray
    public final void applyExclusionRects(HostView view, int i, int i2) {
        Rect[] rectArr = {new Rect(0, 0, i, i2)};
        view.setSystemGestureExclusionRects(CollectionHelpers.listOf(rectArr));
    }

    public GestureExclusionView(int i) {
        super(i);
    }
}
