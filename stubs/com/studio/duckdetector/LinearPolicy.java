/*
 * Measures children that have no weight first, then splits what is left of the main axis among the
 * weighted ones, and places each child at the arrangement's offsets along the main axis and by
 * bias across it.
 */
package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for Compose's row and column measure policies: children follow each other along the
 * main axis, spaced by the arrangement and aligned across by the alignment; weighted children
 * share the space that the others leave.
 */
public final class LinearPolicy implements LayoutPolicy {
    public final boolean vertical;
    public final SpacedArrangement arrangement;
    public final float crossBias;

    public LinearPolicy(boolean vertical, SpacedArrangement arrangement, float crossBias) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossBias = crossBias;
    }

    @Override
    public final void measure(LayoutNode node, int widthSpec, int heightSpec) {
        int padW = node.getPaddingLeft() + node.getPaddingRight();
        int padH = node.getPaddingTop() + node.getPaddingBottom();
        int spaceW = LayoutNode.space(widthSpec, padW, node.horizontalScroll != null);
        int spaceH = LayoutNode.space(heightSpec, padH, node.verticalScroll != null);
        int mainSpace = vertical ? spaceH : spaceW;
        // The spacing in dp is truncated to pixels here, where Compose's roundToPx rounds; for
        // example 3 dp at density 2.625 is 7.875, which gives 7 px here and 8 px in Compose.
        int gap = (int) (arrangement.spacing * node.getResources().getDisplayMetrics().density);
        int used = 0;
        int cross = 0;
        int count = 0;
        float weights = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            count++;
            NodeParams p = LayoutNode.params(child);
            if (p.weight > 0 && mainSpace >= 0) {
                weights += p.weight;
                continue;
            }
            int left = mainSpace < 0 ? -1 : Math.max(0, mainSpace - used);
            LayoutNode.measureNodeChild(child, vertical ? spaceW : left, vertical ? left : spaceH);
            used += main(child, p);
            cross = Math.max(cross, crossSize(child, p));
        }
        used += gap * Math.max(0, count - 1);
        if (weights > 0) {
            int remaining = Math.max(0, mainSpace - used);
            for (int i = 0; i < node.getChildCount(); i++) {
                View child = node.getChildAt(i);
                NodeParams p = LayoutNode.params(child);
                if (child.getVisibility() == View.GONE || p.weight <= 0) {
                    continue;
                }
                // Each share is truncated, and the leftover pixels stay unfilled, whereas Compose
                // hands out the rounding remainder; for example 100 px over weights 1, 1 and 1
                // gives 33 px each here, leaving 1 px unused.
                int share = (int) (remaining * p.weight / weights);
                int margins = vertical ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
                int mainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, share - margins),
                        p.weightFill ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                int margCross = vertical ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
                int crossSpec = vertical
                        ? LayoutNode.childSpec(p.widthMode, p.widthFraction, p.width, p.minWidth, p.maxWidth, spaceW, margCross)
                        : LayoutNode.childSpec(p.heightMode, p.heightFraction, p.height, p.minHeight, p.maxHeight, spaceH, margCross);
                child.measure(vertical ? crossSpec : mainSpec, vertical ? mainSpec : crossSpec);
                used += main(child, p);
                cross = Math.max(cross, crossSize(child, p));
            }
        }
        int width = vertical ? cross + padW : used + padW;
        int height = vertical ? used + padH : cross + padH;
        node.setSize(LayoutNode.resolve(widthSpec, width), LayoutNode.resolve(heightSpec, height));
    }

    private int main(View child, NodeParams p) {
        return vertical ? child.getMeasuredHeight() + p.topMargin + p.bottomMargin
                : child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
    }

    private int crossSize(View child, NodeParams p) {
        return vertical ? child.getMeasuredWidth() + p.leftMargin + p.rightMargin
                : child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
    }

    @Override
    public final void layout(LayoutNode node, int width, int height) {
        int start = vertical ? node.getPaddingTop() : node.getPaddingLeft();
        int crossStart = vertical ? node.getPaddingLeft() : node.getPaddingTop();
        int mainSize = vertical ? height - node.getPaddingTop() - node.getPaddingBottom()
                : width - node.getPaddingLeft() - node.getPaddingRight();
        int crossSpace = vertical ? width - node.getPaddingLeft() - node.getPaddingRight()
                : height - node.getPaddingTop() - node.getPaddingBottom();
        int count = 0;
        int total = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                count++;
                total += main(child, LayoutNode.params(child));
            }
        }
        int[] offsets = arrangement.arrange(mainSize, total, count,
                (int) (arrangement.spacing * node.getResources().getDisplayMetrics().density));
        int pos = start + offsets[0];
        for (int i = 0, n = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            NodeParams p = LayoutNode.params(child);
            // The cross offset is truncated and a horizontal bias is never mirrored for
            // right-to-left layouts, whereas Compose's BiasAlignment rounds the offset and flips a
            // horizontal bias in right-to-left layouts.
            float bias = Float.isNaN(vertical ? p.horizontalBias : p.verticalBias) ? crossBias
                    : (vertical ? p.horizontalBias : p.verticalBias);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (vertical) {
                int free = crossSpace - cw - p.leftMargin - p.rightMargin;
                int x = crossStart + p.leftMargin + (int) (free * (1 + bias) / 2);
                int y = pos + p.topMargin;
                child.layout(x, y, x + cw, y + ch);
            } else {
                int free = crossSpace - ch - p.topMargin - p.bottomMargin;
                int x = pos + p.leftMargin;
                int y = crossStart + p.topMargin + (int) (free * (1 + bias) / 2);
                child.layout(x, y, x + cw, y + ch);
            }
            pos += main(child, p) + offsets[Math.min(++n, offsets.length - 1)];
        }
    }
}
