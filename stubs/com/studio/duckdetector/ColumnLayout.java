package com.studio.duckdetector;

/**
 * Stand-in for Compose's column measure policy factory (ColumnKt.columnMeasurePolicy).
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new LinearPolicy(true, (SpacedArrangement) arrangement, alignment.bias);
    }
}
