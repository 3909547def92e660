package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The titled section that DetectorContentLambda (body 0) draws (the title over its content), and
 * the icon beside a deep-detection row's method (body 2), which the first commit does not
 * identify: a named placeholder, as MaterialIcons draws its icons.
 */
public final class ProbeLogger {
    private ProbeLogger() {
    }

    /**
     * content is cast to Function2 and invoked as (composer, 0). Anything else throws
     * ClassCastException here.
     */
    public static void log(String title, Object content, Composer composer, int changed) {
        Layouts.column(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.spacedBy(8), Callback2.Start,
                (Function2) (c, f) -> {
                    // The title is SEMI_BOLD titleSmall, above the content and 8 apart from it.
                    Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0,
                            false, 0, 0, Theme.typography(composer).titleSmall, composer, 0, 0, 131066);
                    ((Function2) content).invoke(composer, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /**
     * Each call asks MaterialIcons for the named icon again. Nothing is cached here.
     */
    public static VectorIcon icon() {
        return MaterialIcons.named("ProbeLoggerIcon");
    }
}
