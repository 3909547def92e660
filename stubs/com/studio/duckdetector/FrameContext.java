package com.studio.duckdetector;

/**
 * Stand-in for Compose's ContentDrawScope as a layout node gives it (LayoutNodeDrawScope): the
 * draw scope on the node's canvas ({@code type}) and the drawing of the node's own content.
 */
public final class FrameContext {
    public final DrawScope type;
    private final Runnable content;

    public FrameContext(DrawScope type, Runnable content) {
        this.type = type;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
