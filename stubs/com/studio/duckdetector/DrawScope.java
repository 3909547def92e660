package com.studio.duckdetector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's DrawScope: the canvas of the view being drawn and its size in pixels.
 */
public final class DrawScope {
    public final Canvas canvas;
    public final int width;
    public final int height;
    private DrawContext drawContext;

    public DrawScope(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** The size as Compose packs it: the float bits of the width high, of the height low. */
    public long getSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The context on this canvas, one per draw, as a block reads it more than once. */
    public DrawContext getDrawContext() {
        if (drawContext == null) {
            drawContext = new DrawContext(canvas, getSize());
        }
        return drawContext;
    }

    /** A view background that runs a drawBehind block on each draw. */
    static final class Behind extends Drawable {
        private final Function1 onDraw;

        Behind(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(Canvas canvas) {
            onDraw.invoke(new DrawScope(canvas, getBounds().width(), getBounds().height()));
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
