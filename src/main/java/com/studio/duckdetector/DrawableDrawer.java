/*
 * Paints a Drawable across a draw scope: each invocation resizes the drawable to the scope's
 * current width and height, then draws it onto the scope's canvas.
 */
package com.studio.duckdetector;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw block of AlignmentToken.deleteSurroundingGraphemesFor (variant 0): paints the drawable
 * over the whole area being drawn.
 */
public final class DrawableDrawer implements Function1 {
    public final int variant;
    public final Drawable drawable;

    public DrawableDrawer(int variant, Drawable drawable) {
        this.variant = variant;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        // A Drawable paints only inside its bounds, so they are set first; a 200 by 100 scope
        // gives bounds (0, 0, 200, 100).
        drawable.setBounds(0, 0, drawScope.width, drawScope.height);
        drawable.draw(drawScope.canvas);
        return Unit.INSTANCE;
    }
}
