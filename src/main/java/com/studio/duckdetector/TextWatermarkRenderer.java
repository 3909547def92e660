/*
 * Draws a repeating text watermark when invoked with a DrawScope. It rotates the canvas by angle
 * around the area's centre, then tiles the text in rows and columns over a region widened by half
 * the diagonal on every side, so the rotated tiles still reach each corner. Canvas state is saved
 * first and restored in a finally block.
 */
package com.studio.duckdetector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextWatermarkRenderer implements Function1 {
    public final float angle;
    public final boolean inverted;
    public final String text;
    public final float lineSpacing;
    public final float opacity;
    public final float textSize;

    public TextWatermarkRenderer(float angle, boolean inverted, String text, float lineSpacing, float opacity, float textSize) {
        this.angle = angle;
        this.inverted = inverted;
        this.text = text;
        this.lineSpacing = lineSpacing;
        this.opacity = opacity;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object node) {
        DrawScope drawScope = (DrawScope) node;
        // Size is packed as two float bit patterns: width in the high half, height in the low half.
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // This is the diagonal of the area, so 300 by 400 gives 500.
        float hypot = (float) Math.sqrt(height * height + width * width);
        float half = 2;
        // The centre is packed in the same high/low layout as size, so 300 by 400 gives (150,
        // 200).
        long center = (long) Float.floatToRawIntBits(width / half) << 32
                | Float.floatToRawIntBits(height / half) & 0xffffffffL;
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            drawContext.transform.rotate(this.angle, center);
            // Inverted draws white text and otherwise black; opacity is scaled from 0 to 1, so 0.5
            // gives alpha 127.
            int shade = this.inverted ? 255 : 0;
            Paint paint = new Paint();
            paint.setColor(Color.argb((int) (this.opacity * 255), shade, shade, shade));
            paint.setTextSize(this.textSize);
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.MONOSPACE);
            // Tile the text over a square large enough to cover the rotated area.
            float start = -hypot / half;
            float end = width + hypot / half;
            float bottom = height + hypot / half;
            // Rows sit 0.6 times lineSpacing apart and columns a full lineSpacing apart, so
            // lineSpacing must be positive or these loops never end.
            for (float y = start; y < bottom; y += this.lineSpacing * 0.6f) {
                float x = start;
                while (x < end) {
                    Canvas emptyCanvas = CanvasHolder.emptyCanvas;
                    drawScope.getDrawContext().getCanvas().internalCanvas
                            .drawText(this.text, x, y, paint);
                    x += this.lineSpacing;
                }
            }
        } finally {
            // This runs even if drawing throws, and passes the size captured before save.
            DrawContextUtils.restore(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
