/*
 * Gives text a drop shadow: the color, offsets and radius fixed at construction are copied onto
 * the paint each time the text is drawn.
 */
package com.studio.duckdetector;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A character style that applies a text shadow while drawing.
 */
public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(int color, float dx, float dy, float radius) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // setShadowLayer takes the radius first, then the offsets and color; a zero radius removes
        // the shadow layer.
        tp.setShadowLayer(radius, dx, dy, color);
    }
}
