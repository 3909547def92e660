package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for Compose's box measure policy: children stack on each other, each placed by its
 * own alignment or the box's; with propagateMinConstraints they take at least the box's size.
 */
public final class BoxLayout implements LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    private BoxLayout(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static LayoutPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayout(alignment, propagateMinConstraints);
    }

    @Override
    public final void measure(LayoutNode node, int widthSpec, int heightSpec) {
        int padW = node.getPaddingLeft() + node.getPaddingRight();
        int padH = node.getPaddingTop() + node.getPaddingBottom();
        int spaceW = LayoutNode.space(widthSpec, padW, node.horizontalScroll != null);
        int spaceH = LayoutNode.space(heightSpec, padH, node.verticalScroll != null);
        int width = 0;
        int height = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            NodeParams p = LayoutNode.params(child);
            LayoutNode.measureNodeChild(child, spaceW, spaceH);
            width = Math.max(width, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
        }
        int w = LayoutNode.resolve(widthSpec, width + padW);
        int h = LayoutNode.resolve(heightSpec, height + padH);
        if (propagateMinConstraints) {
            // Surfaces hand their own size down, so a single child fills what the surface takes.
            for (int i = 0; i < node.getChildCount(); i++) {
                View child = node.getChildAt(i);
                NodeParams p = LayoutNode.params(child);
                int cw = Math.max(child.getMeasuredWidth(), View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY ? w - padW - p.leftMargin - p.rightMargin : 0);
                int ch = Math.max(child.getMeasuredHeight(), View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY ? h - padH - p.topMargin - p.bottomMargin : 0);
                if (cw != child.getMeasuredWidth() || ch != child.getMeasuredHeight()) {
                    child.measure(View.MeasureSpec.makeMeasureSpec(cw, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(ch, View.MeasureSpec.EXACTLY));
                }
            }
        }
        node.setSize(w, h);
    }

    @Override
    public final void layout(LayoutNode node, int width, int height) {
        int innerW = width - node.getPaddingLeft() - node.getPaddingRight();
        int innerH = height - node.getPaddingTop() - node.getPaddingBottom();
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            NodeParams p = LayoutNode.params(child);
            float hb = Float.isNaN(p.horizontalBias) ? alignment.horizontalBias : p.horizontalBias;
            float vb = Float.isNaN(p.verticalBias) ? alignment.verticalBias : p.verticalBias;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Compose's BiasAlignment mirrors the horizontal bias in right-to-left layouts and
            // rounds, but here the bias is used as given and the cast truncates. For example, with
            // 5 px free and a bias of 0, Compose places the child at 3 and this code places it at
            // 2.
            int x = node.getPaddingLeft() + p.leftMargin + (int) ((innerW - cw - p.leftMargin - p.rightMargin) * (1 + hb) / 2);
            int y = node.getPaddingTop() + p.topMargin + (int) ((innerH - ch - p.topMargin - p.bottomMargin) * (1 + vb) / 2);
            child.layout(x, y, x + cw, y + ch);
        }
    }
}
