package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The four list renderers that ListTraversal restarts, each taking a list and two flags. The
 * first commit holds none of their bodies and nothing in it builds ListTraversal, so all four
 * draw the list alike: its entries as lines of text in a column.
 */
public final class ListContents {
    private ListContents() {
    }

    /**
     * The flags and changed are not read; all four renderers show the same column.
     */
    public static void primary(ArrayList items, boolean first, boolean second, Composer composer, int changed) {
        lines(items, composer);
    }

    public static void secondary(ArrayList items, boolean first, boolean second, Composer composer, int changed) {
        lines(items, composer);
    }

    public static void tertiary(ArrayList items, boolean first, boolean second, Composer composer, int changed) {
        lines(items, composer);
    }

    public static void fallback(ArrayList items, boolean first, boolean second, Composer composer, int changed) {
        lines(items, composer);
    }

    private static void lines(ArrayList items, Composer composer) {
        Layouts.column(BaseModifier.INSTANCE, Arrangements.TOP, Callback2.Start, (Function2) (c, f) -> {
            // An empty list draws an empty column.
            for (Object item : items) {
                // Each entry goes through String.valueOf, so a null item shows as "null".
                Texts.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
