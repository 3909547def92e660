/*
 * Lets Android's Layout ask an InclusionStrategy function whether a text segment's rectangle lies
 * inside an area.
 */
package com.studio.duckdetector;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter
        implements Layout.TextInclusionStrategy {

    public final InclusionStrategy strategy;

    public TextInclusionAdapter(InclusionStrategy transform) {
        this.strategy = transform;
    }

    @Override
    public final boolean isSegmentInside(RectF segment, RectF area) {
        // The result is unboxed, so the strategy must return a non-null Boolean or the cast fails.
        Object r = strategy.invoke(segment, area);
        return (Boolean) r;
    }
}
