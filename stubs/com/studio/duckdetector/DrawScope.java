package com.studio.duckdetector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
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

    /**
     * drawRect(color, topLeft, size) as the compiled callers write it, with the scope they draw
     * for and their defaults mask (alpha 1, a fill, no filter, the normal blend): a rectangle in
     * the colour, at the packed offset, of the packed size.
     */
    public void drawRect(Object scope, long color, long topLeft, long size, int mask) {
        float x = Float.intBitsToFloat((int) (topLeft >>> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        Paint paint = new Paint();
        paint.setColor(Colors.toArgb(color));
        canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >>> 32)), y + Float.intBitsToFloat((int) size), paint);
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
