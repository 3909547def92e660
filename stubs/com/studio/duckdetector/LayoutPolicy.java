package com.studio.duckdetector;

/**
 * Stand-in for Compose's MeasurePolicy: measures a node's children and sets the node's size,
 * then places the children.
 */
public interface LayoutPolicy {
    void measure(LayoutNode node, int widthSpec, int heightSpec);

    void layout(LayoutNode node, int width, int height);
}
