/*
 * A view group that creates one IndicatorDot child in its constructor and records it in both views
 * and pendingViews. It takes up no space: measuring always reports zero by zero, and onLayout
 * positions nothing.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PageIndicatorView extends ViewGroup {
    public final int visibleCount = 5;
    public final ArrayList views = new ArrayList();
    public final ArrayList pendingViews = new ArrayList();
    public final BoolValue dotPainter = new BoolValue(24);
    public int selectedIndex = 1;

    public PageIndicatorView(Context context) {
        super(context);
        // Clipping is turned off so that children are not cut to this group's zero-size bounds.
        this.setClipChildren(false);
        IndicatorDot view = new IndicatorDot(context);
        this.addView(view);
        this.views.add(view);
        this.pendingViews.add(view);
        this.setTag(R.id.hide_in_inspector_tag, true);
    }

    /**
     * Left empty, so a layout request from this view or from any child stops here and goes no
     * further up the hierarchy.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
