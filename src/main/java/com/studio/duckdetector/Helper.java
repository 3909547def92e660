package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable that DetectorContentLambda (body 1) restarts: a list of deep-detection rows
 * (DeepDetectionItem) under its tag in the given colour, then the content it is given, if any.
 * No file of the first commit holds its body or calls it otherwise.
 */
public final class Helper {
    private Helper() {
    }

    /**
     * items must hold only DeepDetectionItem rows, or the cast below throws. A null content draws
     * just the tag and the rows.
     */
    public static void run(String tag, ArrayList items, long color, Function2 content, boolean dark, Composer composer,
            int changed) {
        composer.startRestartGroup(1260045570);
        Layouts.column(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.spacedBy(8), Callback2.Start,
                (Function2) (c, f) -> {
                    Texts.text(tag, null, color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                            Theme.typography(composer).titleSmall, composer, 0, 0, 131066);
                    for (Object item : items) {
                        DetectionItemViews.renderItem((DeepDetectionItem) item, dark, composer, 0);
                    }
                    if (content != null) {
                        content.invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                }, composer);
        // endRestartGroup gives null when nothing read in the group can change, and then no
        // restart block is needed. Otherwise the block reruns this with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetectorContentLambda(tag, items, color, content, dark, changed);
        }
    }
}
