/*
 * Draws a warning row: an icon, then the localized "modified" label, a colon and a count. The
 * count comes from whichever constructor built the body: a code-integrity state gives its
 * modified-function count, and a memory state gives its anomaly count. In dark mode the icon and
 * the text take the stronger software colour, otherwise the plain one.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The warning card's content under DetectionScreen's code-integrity section (and its memory
 * section): the warning icon and the count of modified functions (anomalies).
 */
public final class IntegrityIssuesBody implements Function2 {
    public final boolean dark;
    /**
     * Copied out of the state when the body is built, so later changes to that state do not reach
     * the row.
     */
    public final long count;

    public IntegrityIssuesBody(boolean dark, ParsedMemoryIntegrityContent state) {
        this.dark = dark;
        this.count = state.modifiedFunctionCount;
    }

    public IntegrityIssuesBody(boolean dark, ParsedMemoryContent state) {
        this.dark = dark;
        this.count = state.anomalyCount;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Picked once per invoke and shared by the icon and the text, so both follow dark mode
        // together.
        long color = dark ? StatusColors.softwareStrong : StatusColors.software;
        Layouts.row(Paddings.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12), Arrangements.START,
                Callback2.CenterVertically, (Function2) (c, f) -> {
                    IconViews.icon(StatusIcons.warning(), null, SizeModifiers.size(BaseModifier.INSTANCE, 18), color, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                    // With a count of 3 this reads "<modified>: 3", where the label is
                    // R.string.modified in the current locale.
                    Texts.text(StringResources.stringResource(R.string.modified, composer) + ": " + count, null, color, 0L, null,
                            FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0,
                            131066);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
