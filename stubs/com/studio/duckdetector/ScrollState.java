package com.studio.duckdetector;

/**
 * Stand-in for Compose's ScrollState: the scroll offset in pixels and how far it can go.
 * Dragging moves the view directly, so a scroll does not recompose.
 */
public final class ScrollState {
    public int value;
    public int maxValue;
}
