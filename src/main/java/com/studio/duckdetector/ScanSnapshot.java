/*
 * Builds the body of a finding's detail card as a composable lambda. invoke first reads category,
 * severity and detail from the finding, picking the finding's type by index. It then lays out a
 * header row, a divider, a heading, a height-bounded scrolling detail column and a row of buttons.
 * The card colour tints both the icon and the severity text. The scroll position lives in the
 * caller's scrollState, and every nested lambda draws with the composer given to invoke rather
 * than the one it receives.
 */
package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a finding's detail card (DuckScanLambda): index 0 a MemoryIntegrityFinding, 1 a
 * ReportData (mount finding), 2 a ZygiskFinding. It shows the category with its icon and the
 * severity in the card's colour (color), the finding's full text in a column that scrolls by
 * scrollState, and two buttons: copy, which hands the finding to DetectorTask step 2 + index (clipboard
 * through detectorData, then a toast), and close (onDismiss).
 * The first commit holds only this class's fields; the body is written anew, not taken from it.
 */
public final class ScanSnapshot implements Function3 {
    /**
     * Drives both the cast in invoke and the step offset handed to DetectorTask, so it must match
     * the runtime type of finding.
     */
    public final int index;
    public final long color;
    /**
     * Held as Object; invoke casts it according to index, so a finding of the wrong type for its
     * index throws ClassCastException during composition.
     */
    public final Object finding;
    public final ScrollState scrollState;
    public final DetectorData detectorData;
    public final Context appContext;
    public final Function0 onDismiss;

    public ScanSnapshot(long color, Object finding, ScrollState scrollState, DetectorData detectorData, Context appContext, Function0 onDismiss, int index) {
        this.index = index;
        this.color = color;
        this.finding = finding;
        this.scrollState = scrollState;
        this.detectorData = detectorData;
        this.appContext = appContext;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String category;
        String severity;
        String detail;
        // Only 0 and 1 are tested explicitly; any other value, such as 2 or -1, falls through to
        // the ZygiskFinding cast.
        if (index == 0) {
            MemoryIntegrityFinding memoryFinding = (MemoryIntegrityFinding) finding;
            category = memoryFinding.category;
            severity = memoryFinding.severity;
            detail = memoryFinding.detail;
        } else if (index == 1) {
            ReportData mountFinding = (ReportData) finding;
            category = mountFinding.category;
            severity = mountFinding.severity;
            detail = mountFinding.detail;
        } else {
            ZygiskFinding zygiskFinding = (ZygiskFinding) finding;
            category = zygiskFinding.category;
            severity = zygiskFinding.severity;
            detail = zygiskFinding.detail;
        }
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        // The outer column fills the width, is padded by 24 and puts 12 between its children:
        // header row, divider, heading, detail column and button row.
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 24), Arrangements.spacedBy(12), Callback2.Start,
                (Function2) (c, f) -> {
                    Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.START, Callback2.CenterVertically, (Function2) (c2, f2) -> {
                        // The icon is chosen from the category string alone, so equal categories
                        // get the same icon, and it is tinted with the card colour.
                        IconViews.icon(UiResources.iconFor(category), null, SizeModifiers.size(BaseModifier.INSTANCE, 24), color,
                                composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 12));
                        Layouts.column(BaseModifier.INSTANCE, Arrangements.TOP, Callback2.Start, (Function2) (c3, f3) -> {
                            Texts.text(category, null, colors.onSurface, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    type.titleMedium, composer, 0, 0, 131066);
                            Texts.text(severity, null, color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    type.labelMedium, composer, 0, 0, 131066);
                            return Unit.INSTANCE;
                        }, composer);
                        return Unit.INSTANCE;
                    }, composer);
                    Dividers.divider(null, 0.5F, colors.outlineVariant, composer, 48, 1);
                    Texts.text(StringResources.stringResource(R.string.full_details, composer), null, colors.onSurface, 0L, null,
                            FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 131066);
                    // The detail column's height is bounded between 0 and 320, so long detail text
                    // scrolls inside the card through scrollState instead of stretching it.
                    Layouts.column(SizeModifiers.heightIn(Scrolling.verticalScroll(SizeModifiers.FILL_MAX_WIDTH, scrollState, true), 0, 320, 1),
                            Arrangements.TOP, Callback2.Start, (Function2) (c3, f3) -> {
                                Texts.text(detail, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                                        type.bodySmall, composer, 0, 0, 131066);
                                return Unit.INSTANCE;
                            }, composer);
                    Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.END, Callback2.CenterVertically, (Function2) (c2, f2) -> {
                        // The confirmation text is resolved here, during composition, because
                        // string resources are read through the composer; the copy action only
                        // receives the finished string.
                        String copied = StringResources.stringResource(R.string.copied_to_clipboard, composer);
                        // The step is 2 + index, so a memory, mount or Zygisk finding (index 0, 1,
                        // 2) gives steps 2, 3 and 4.
                        Buttons.button(new DetectorTask(detectorData, appContext, copied, finding, 2 + index), null, true,
                                Shapes.rounded(12), null, null, null, null, label(StringResources.stringResource(R.string.copy, composer),
                                composer), composer, 0, 0);
                        Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 12));
                        // The close button calls onDismiss directly, so whatever dismissal does is
                        // left to the caller.
                        Buttons.button(onDismiss, null, true, Shapes.rounded(12), null, null, null, null,
                                label(StringResources.stringResource(R.string.close, composer), composer), composer, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /** A button's content: its label. */
    private static Function3 label(String text, Composer composer) {
        // The returned content ignores its own scope and composer arguments and draws with the
        // composer captured at creation.
        return (Function3) (scope, c, f) -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
