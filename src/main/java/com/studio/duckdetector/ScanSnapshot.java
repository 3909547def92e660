package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a finding's detail card (DuckScanLambda): index 0 a MemoryIntegrityFinding, 1 a
 * ReportData (mount finding), 2 a ZygiskFinding. It shows the category with its icon and the
 * severity in the card's colour (timestamp), the finding's full text in a column that scrolls by
 * owner, and two buttons: copy, which hands the finding to DetectorTask step 2 + index (clipboard
 * through tracker, then a toast), and close (config).
 * The first commit holds only this class's fields; the body is written anew, not taken from it.
 */
public final class ScanSnapshot implements Function3 {
    public final int index;
    public final long timestamp;
    public final Object payload;
    public final ScrollState owner;
    public final DetectorData tracker;
    public final Context appContext;
    public final Function0 config;

    /**
     * Parameter order differs from field order: index comes last here, so positional callers must
     * pass it last.
     */
    public ScanSnapshot(long timestamp, Object payload, ScrollState owner, DetectorData tracker, Context appContext, Function0 config, int index) {
        this.index = index;
        this.timestamp = timestamp;
        this.payload = payload;
        this.owner = owner;
        this.tracker = tracker;
        this.appContext = appContext;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String category;
        String severity;
        String detail;
        if (index == 0) {
            MemoryIntegrityFinding finding = (MemoryIntegrityFinding) payload;
            category = finding.category;
            severity = finding.severity;
            detail = finding.detail;
        } else if (index == 1) {
            ReportData finding = (ReportData) payload;
            category = finding.category;
            severity = finding.severity;
            detail = finding.detail;
        } else {
            ZygiskFinding finding = (ZygiskFinding) payload;
            category = finding.category;
            severity = finding.severity;
            detail = finding.detail;
        }
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 24), Arrangements.spacedBy(12), Callback2.Start,
                (Function2) (c, f) -> {
                    Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.START, Callback2.CenterVertically, (Function2) (c2, f2) -> {
                        IconViews.icon(UiResources.iconFor(category), null, SizeModifiers.size(BaseModifier.INSTANCE, 24), timestamp,
                                composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 12));
                        Layouts.column(BaseModifier.INSTANCE, Arrangements.TOP, Callback2.Start, (Function2) (c3, f3) -> {
                            Texts.text(category, null, colors.onSurface, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    type.titleMedium, composer, 0, 0, 131066);
                            Texts.text(severity, null, timestamp, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    type.labelMedium, composer, 0, 0, 131066);
                            return Unit.INSTANCE;
                        }, composer);
                        return Unit.INSTANCE;
                    }, composer);
                    Dividers.divider(null, 0.5F, colors.outlineVariant, composer, 48, 1);
                    Texts.text(StringResources.stringResource(R.string.full_details, composer), null, colors.onSurface, 0L, null,
                            FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 131066);
                    Layouts.column(SizeModifiers.heightIn(Scrolling.verticalScroll(SizeModifiers.FILL_MAX_WIDTH, owner, true), 0, 320, 1),
                            Arrangements.TOP, Callback2.Start, (Function2) (c3, f3) -> {
                                Texts.text(detail, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                                        type.bodySmall, composer, 0, 0, 131066);
                                return Unit.INSTANCE;
                            }, composer);
                    Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.END, Callback2.CenterVertically, (Function2) (c2, f2) -> {
                        String copied = StringResources.stringResource(R.string.copied_to_clipboard, composer);
                        Buttons.button(new DetectorTask(tracker, appContext, copied, payload, 2 + index), null, true,
                                Shapes.rounded(12), null, null, null, null, label(StringResources.stringResource(R.string.copy, composer),
                                composer), composer, 0, 0);
                        Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 12));
                        Buttons.button(config, null, true, Shapes.rounded(12), null, null, null, null,
                                label(StringResources.stringResource(R.string.close, composer), composer), composer, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /** A button's content: its label. */
    private static Function3 label(String text, Composer composer) {
        return (Function3) (scope, c, f) -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
