package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Material theme: the amber light colour scheme whose tokens DetectorConstants3 holds,
 * the default type scale, and the scheme's background behind the content.
 */
public final class DuckTheme {
    public static final ColorScheme LIGHT = new ColorScheme(DetectorConstants3.flag01, DetectorConstants3.mixedConstant02,
            DetectorConstants3.mixedConstant03, DetectorConstants3.mixedConstant04, DetectorConstants3.attestationCertIndices,
            DetectorConstants3.mixedConstant06, DetectorConstants3.mixedConstant07, DetectorConstants3.mixedConstant08,
            DetectorConstants3.mixedConstant09, DetectorConstants3.mixedConstant10, DetectorConstants3.mixedConstant11,
            DetectorConstants3.mixedConstant12, DetectorConstants3.mixedConstant13, DetectorConstants3.mixedConstant14,
            DetectorConstants3.mixedConstant15, DetectorConstants3.mixedConstant16, DetectorConstants3.mixedConstant17,
            DetectorConstants3.mixedConstant18, DetectorConstants3.mixedConstant19, DetectorConstants3.mixedConstant20,
            DetectorConstants3.mixedConstant21, DetectorConstants3.mixedConstant22, DetectorConstants3.mixedConstant23,
            DetectorConstants3.mixedConstant24);

    private DuckTheme() {
    }

    public static void theme(Function2 content, Composer composer) {
        ThemeLocals.theme(LIGHT, Typography.DEFAULT, (Function2) (c, changed) -> {
            Surfaces.surface(SizeModifiers.FILL_MAX_SIZE, Shapes.RECTANGLE, LIGHT.background, LIGHT.onBackground, 0, 0, null,
                    content, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
