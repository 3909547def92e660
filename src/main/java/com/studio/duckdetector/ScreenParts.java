package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen, the layer that the root content shows for SectionViews.Main.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /** The main screen's frame; its body, the scan, comes with the scan issue. */
    public static void mainScreen(UiModifier modifier, Composer composer, int changed) {
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        Layouts.box(Paddings.systemBarsPadding(base.then(SizeModifiers.FILL_MAX_SIZE)), Alignments.TOP_START,
                (Function2) (c, flags) -> Unit.INSTANCE, composer);
    }
}
