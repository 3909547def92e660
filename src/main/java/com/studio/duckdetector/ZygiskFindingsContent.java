package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the Zygisk summary's findings panel (DetectionState2 kind 0, variant 16 as it
 * names it): one full finding row (DetailPanelLambda case 2) per finding, in the verdict's colour.
 */
public final class ZygiskFindingsContent implements Function2 {
    public final ParsedZygiskContent state;
    public final long color;
    public final int variant;

    public ZygiskFindingsContent(ParsedZygiskContent state, long color, int variant) {
        this.state = state;
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // One row per finding, in list order. An empty list renders an empty column.
        Layouts.column(SizeModifiers.FILL_MAX_WIDTH, Arrangements.TOP, Callback2.Start, (Function2) (c, f) -> {
            for (Object finding : state.findings) {
                // Case 2 of DetailPanelLambda is the full finding row, drawn in the verdict's
                // colour.
                new DetailPanelLambda((ZygiskFinding) finding, color, 2).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
