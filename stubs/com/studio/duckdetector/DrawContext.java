package com.studio.duckdetector;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's DrawContext: the canvas of the view being drawn, its size (a packed Size,
 * two float bit patterns, width high) and the transform that rotates that canvas.
 */
public final class DrawContext {
    public final DrawTransform transform;
    private final AndroidDrawCanvas canvas;
    private long size;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = new AndroidDrawCanvas(canvas);
        this.transform = new DrawTransform(canvas);
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public AndroidDrawCanvas getCanvas() {
        return canvas;
    }
}
