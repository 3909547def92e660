/*
 * Renders a string resource as a dialog title: the id is stored once, and each invocation resolves
 * it through the composer and draws it in the theme's headlineSmall style.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's title slot: the string in the headline style. title is the welcome's.
 */
public final class DialogTexts implements Function2 {
    /**
     * A single shared instance for the welcome title, so callers pass the same object each time
     * instead of building a new one.
     */
    public static final DialogTexts title = new DialogTexts(R.string.welcome_info_title);

    public final int text;

    public DialogTexts(int text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The string is looked up again on every invoke.
        Texts.text(StringResources.stringResource(text, composer), null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0,
                false, 0, 0, Theme.typography(composer).headlineSmall, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
