/*
 * Draws, on each invoke, a full-width column padded by 12 with rows spaced by 6. It reads the
 * results property's current list and turns each DetectorResult in it into a row of status icon,
 * spacer and name, with StatusCard choosing both the icon and its tint from the same status.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the results card inside the scanning card (ScanScreenContent builds it as variant 13):
 * one row per check that has given its result so far, its verdict icon and its name.
 */
public final class ResultsCardContent implements Function2 {
    public final int variant;
    public final DuckCheckRunner runner;
    /**
     * Read through getValue inside the column's content, so each composition lists whatever the
     * property holds at that moment; its value must be a List of DetectorResult.
     */
    public final Property results;

    public ResultsCardContent(int variant, DuckCheckRunner runner, Property results) {
        this.variant = variant;
        this.runner = runner;
        this.results = results;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 12), Arrangements.spacedBy(6), Callback2.Start,
                (Function2) (c2, f) -> {
                    // One row per element, in list order; an empty list leaves the column with no
                    // rows, and an element of another type fails at the cast below.
                    for (Object item : (List) results.getValue()) {
                        DetectorResult result = (DetectorResult) item;
                        Layouts.row(BaseModifier.INSTANCE, Arrangements.START, Callback2.CenterVertically,
                                (Function2) (c3, f3) -> {
                                    IconViews.icon(StatusCard.icon(result.status), null, SizeModifiers.size(BaseModifier.INSTANCE, 16),
                                            StatusCard.colors(result.status).color, composer, 432, 0);
                                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                                    Texts.text(result.name, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                                    return Unit.INSTANCE;
                                }, composer);
                    }
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
