package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Column, Row and Box, which the compiled screens inline as node
 * emission; content takes the composer and the change flags.
 */
public final class Layouts {
    private Layouts() {
    }

    public static void column(UiModifier modifier, VerticalArrangement arrangement, HorizontalAlignment alignment, Function2 content, Composer composer) {
        composer.openNode(ColumnLayout.measurePolicy(arrangement, alignment, composer, 0), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void row(UiModifier modifier, HorizontalArrangement arrangement, VerticalAlignment alignment, Function2 content, Composer composer) {
        composer.openNode(RowLayout.measurePolicy(arrangement, alignment, composer, 0), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void box(UiModifier modifier, BoxAlignment alignment, Function2 content, Composer composer) {
        composer.openNode(BoxLayout.measurePolicy(alignment, false), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
