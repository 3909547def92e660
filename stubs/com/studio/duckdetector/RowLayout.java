package com.studio.duckdetector;

/**
 * Stand-in for Compose's row measure policy factory (RowKt.rowMeasurePolicy).
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new LinearPolicy(false, (SpacedArrangement) arrangement, alignment.bias);
    }
}
