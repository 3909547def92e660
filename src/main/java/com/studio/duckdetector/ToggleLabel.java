/*
 * Draws the agreement accept label as a composable content lambda: invoke receives a scope, the
 * composer and change flags, reads the theme's typography from the composer, and renders the
 * localized accept string in semibold labelLarge.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the legal screen's accept button, in the button's content colour.
 */
public final class ToggleLabel implements Function3 {
    public final boolean checked;

    public ToggleLabel(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Texts.text(StringResources.stringResource(R.string.agreement_accept, composer), null, 0L, 0L, null, FontWeight.SEMI_BOLD,
                0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ThemeLocals.typography)).labelLarge, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
