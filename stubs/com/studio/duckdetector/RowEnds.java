package com.studio.duckdetector;

/**
 * The end of a card's header row as the build outlined it: the row node closes, and a spacer of
 * the header's vertical padding follows it in the enclosing column.
 */
public final class RowEnds {
    private RowEnds() {
    }

    public static void finish(Composer composer, boolean isNode, UiModifier modifier, float gap, Composer spacerComposer) {
        composer.end(isNode);
        Spacers.spacer(spacerComposer, SizeModifiers.height(modifier, gap));
    }
}
