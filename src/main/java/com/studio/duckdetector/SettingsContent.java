package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen, the layer that the root content shows for SectionViews.Settings.
 */
public final class SettingsContent {
    private SettingsContent() {
    }

    /** The settings screen's frame; its body comes with the settings issue. */
    public static void show(UiModifier modifier, Composer composer, int changed) {
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        Layouts.box(Paddings.systemBarsPadding(base.then(SizeModifiers.FILL_MAX_SIZE)), Alignments.TOP_START,
                (Function2) (c, flags) -> Unit.INSTANCE, composer);
    }
}
