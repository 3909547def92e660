package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the results header's time slot (DetectionScreen2), AnimatedVisibility content
 * (variant 1): the scanning icon while the scan runs, and the long state's value in whole seconds
 * while it is above zero.
 * What it shows is chosen: no file of the first commit holds this body, only its call site.
 */
public final class CountdownContent implements Function3 {
    public final int variant;
    public final ValueSetter running;
    public final LongParcelable countdown;

    public CountdownContent(int variant, ValueSetter running, LongParcelable countdown) {
        this.variant = variant;
        this.running = running;
        this.countdown = countdown;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        long remaining = countdown.getLongValue();
        // The running flag wins: while it is true only the icon shows, even if time remains.
        if ((Boolean) running.getValue()) {
            IconViews.icon(StatusIcons.search(), null, SizeModifiers.size(BaseModifier.INSTANCE, 18),
                    Theme.colors(composer).primary, composer, 432, 0);
        } else if (remaining > 0L) {
            // Milliseconds are rounded up to whole seconds, so a partial second still reads as
            // one: 1 ms shows "1s", 1000 ms shows "1s" and 1001 ms shows "2s". Zero or a negative
            // value draws nothing.
            Texts.text((remaining + 999L) / 1000L + "s", null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
