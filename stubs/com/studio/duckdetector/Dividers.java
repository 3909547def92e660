package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for Material 3's HorizontalDivider: a full-width line of the given thickness (1 dp by
 * default) and colour.
 */
public final class Dividers {
    private Dividers() {
    }

    /** divider(modifier, thickness, color); mask bit 1 leaves the modifier empty and bit 2 the thickness at 1. */
    public static void divider(UiModifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        View line = new View(composer.context);
        line.setBackgroundColor(Colors.toArgb(color));
        UiModifier m = modifier == null ? BaseModifier.INSTANCE : modifier;
        composer.add(line, SizeModifiers.height(SizeModifiers.fillMaxWidth(m, 1.0f), (mask & 2) != 0 ? 1 : thickness));
    }
}
