/*
 * Draws a single bold, small label in a given colour with 8 by 3 padding; invoke runs inside a
 * Compose-style composer and returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the certificate card's first chip (DuckScreenLambda, variant 1): its label in the
 * card's accent colour.
 */
public final class LabelContent implements Function2 {
    public final String text;
    public final long color;
    public final int type;

    public LabelContent(String text, long color, int type) {
        this.text = text;
        this.color = color;
        this.type = type;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When shouldExecute declines for this change mask, skipToGroupEnd keeps the previously
        // emitted text rather than drawing it again.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The colour is passed straight through as the text colour, and the typography comes
            // from the current theme's labelSmall style.
            Texts.text(this.text, Paddings.padding(BaseModifier.INSTANCE, 8, 3), this.color, 0L, null, FontWeight.BOLD, 0L, null,
                    0L, 0, false, 0, 0, Theme.typography(composer).labelSmall, composer, 1572864, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
