package com.studio.duckdetector;

/**
 * Stand-in for the end of Compose's DrawScope.withTransform: restore the canvas saved before the
 * transform and the size that the context had.
 */
public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restore(DrawContext context, long previousSize) {
        context.getCanvas().internalCanvas.restore();
        context.setSize(previousSize);
    }
}
