/*
 * Immutable record of one scroll-capture candidate: the constructor stores the node, its depth,
 * its viewport bounds in window space and the coordinates object as public final fields without
 * any checks, so null values pass through; toString lists them in declaration order.
 */
package com.studio.duckdetector;

/**
 * 表示 scroll capture 扫描到的候选可滚动节点信息类
 */
public final class ScrollCaptureCandidate {
    public final MergeValue node;
    public final int depth;
    public final Bounds viewportBoundsInWindow;
    public final DetectorContext coordinates;

    public ScrollCaptureCandidate(MergeValue node,
                                  int depth,
                                  Bounds viewportBoundsInWindow,
                                  DetectorContext coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null instead of throwing.
        return "ScrollCaptureCandidate(node="
                + node
                + ", depth="
                + depth
                + ", viewportBoundsInWindow="
                + viewportBoundsInWindow
                + ", coordinates="
                + coordinates
                + ")";
    }
}
