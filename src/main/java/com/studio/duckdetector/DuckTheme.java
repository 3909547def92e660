/*
 * Wraps screen content in the app's Material theme: the fixed light colour scheme and default
 * typography are installed, then a full-size surface paints the scheme's background and sets its
 * matching content colour before the content runs.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Material theme: the amber light colour scheme whose tokens DetectorConstants3 holds,
 * the default type scale, and the scheme's background behind the content.
 */
public final class DuckTheme {
    /**
     * Built once at class load, and every call to theme reuses it; there is no dark variant.
     */
    public static final ColorScheme LIGHT = new ColorScheme(DetectorConstants3.primaryLight, DetectorConstants3.onPrimaryLight,
            DetectorConstants3.primaryContainerLight, DetectorConstants3.onPrimaryContainerLight, DetectorConstants3.secondaryLight,
            DetectorConstants3.onSecondaryLight, DetectorConstants3.secondaryContainerLight, DetectorConstants3.onSecondaryContainerLight,
            DetectorConstants3.tertiaryLight, DetectorConstants3.onTertiaryLight, DetectorConstants3.tertiaryContainerLight,
            DetectorConstants3.onTertiaryContainerLight, DetectorConstants3.backgroundLight, DetectorConstants3.onBackgroundLight,
            DetectorConstants3.surfaceLight, DetectorConstants3.onSurfaceLight, DetectorConstants3.surfaceVariantLight,
            DetectorConstants3.onSurfaceVariantLight, DetectorConstants3.outlineLight, DetectorConstants3.outlineVariantLight,
            DetectorConstants3.errorLight, DetectorConstants3.onErrorLight, DetectorConstants3.errorContainerLight,
            DetectorConstants3.onErrorContainerLight);

    /**
     * Only static members, so instances are not allowed.
     */
    private DuckTheme() {
    }

    public static void theme(Function2 content, Composer composer) {
        // The inner lambda ignores its own arguments and draws with the composer passed to theme.
        ThemeLocals.theme(LIGHT, Typography.DEFAULT, (Function2) (c, changed) -> {
            // onBackground is given as the content colour, so text drawn inside contrasts with the
            // background.
            Surfaces.surface(SizeModifiers.FILL_MAX_SIZE, Shapes.RECTANGLE, LIGHT.background, LIGHT.onBackground, 0, 0, null,
                    content, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
