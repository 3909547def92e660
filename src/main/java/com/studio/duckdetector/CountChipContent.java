package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chip's text in the property analysis (DuckCheckScreen): variant 2 the critical count, 3 the
 * warning count, each in its colour for a dark or a light theme.
 */
public final class CountChipContent implements Function2 {
    public final String label;
    public final int variant;
    public final boolean dark;

    public CountChipContent(String label, int variant, boolean dark) {
        this.label = label;
        this.variant = variant;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only variant 2 takes the critical colours, and every other variant, 3 included, gets the
        // warning colours. A dark theme picks the PRIMARY tone and a light one the SECONDARY.
        long color = variant == 2 ? (dark ? StatusColors.CRITICAL_PRIMARY : StatusColors.CRITICAL_SECONDARY)
                : (dark ? StatusColors.WARNING_PRIMARY : StatusColors.WARNING_SECONDARY);
        Texts.text(label, Paddings.padding(BaseModifier.INSTANCE, 10, 4), color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L,
                0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
