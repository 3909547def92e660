package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The findings badge of the property analysis's summary card (ScanRunner), variant 4, and of
 * ProbeOperation's status headers (0 tampering, 2 hook framework): the count in the verdict's
 * colour.
 */
public final class BadgeContent implements Function2 {
    public final int count;
    public final int variant;
    public final long tint;

    public BadgeContent(int count, int variant, long tint) {
        this.count = count;
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Texts.text(String.valueOf(count), Paddings.padding(BaseModifier.INSTANCE, 10, 4), tint, 0L, null, FontWeight.BOLD, 0L,
                null, 0L, 0, false, 0, 0, Theme.typography(composer).labelLarge, composer, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
