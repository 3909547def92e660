package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The card of the audit-log forgery check (variant 0) and of the LSPosed / Xposed check (variant 1):
 * the check's name, ProbeOperation's status header (for variant 1 inside HookStatusContent's panel;
 * detected or clear, the subtitle by whether a HIGH finding is among them, the findings count as
 * its badge), then each finding's method and text in its
 * severity's colour. A tap opens the check details dialog (ProbeHandler), as ResultCard's does.
 */
public final class ProbeCards {
    private ProbeCards() {
    }

    public static void show(DetectorResult result, int variant, Composer composer) {
        // Variant 0 uses the audit-forgery parser. Any other variant uses the LSPosed parser.
        ArrayList items = variant == 0 ? AuditForgeContentParser.parse(result.details).detectedItems
                : LSPosedContentParser.parse(result.details).detectedItems;
        ArrayList<String[]> rows = new ArrayList<>();
        int high = 0;
        for (Object item : items) {
            // Any item that is not an AuditForgeDetectionItem is cast to LSPosedDetectionItem. A
            // third type would throw ClassCastException.
            String[] row = item instanceof AuditForgeDetectionItem
                    ? new String[] {((AuditForgeDetectionItem) item).method, ((AuditForgeDetectionItem) item).detail,
                            ((AuditForgeDetectionItem) item).severity}
                    : new String[] {((LSPosedDetectionItem) item).method, ((LSPosedDetectionItem) item).detail,
                            ((LSPosedDetectionItem) item).severity};
            // Only the exact, case-sensitive "HIGH" counts. For example, "High" is not counted.
            high += row[2].equals("HIGH") ? 1 : 0;
            rows.add(row);
        }
        // Copied into an unchanging local so the card's lambda can capture it.
        int highCount = high;
        // Remembered, so the dialog stays open across recompositions. The card's tap sets it and
        // dismiss clears it.
        ValueSetter open = StateFactory.remember(composer, false);
        // Remembered at the card rather than inside the dialog, so the scroll position survives
        // closing and reopening.
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        Function0 dismiss = () -> {
            open.setValue(false);
            return Unit.INSTANCE;
        };
        Cards.card(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, (Function0) () -> {
                    open.setValue(true);
                    return Unit.INSTANCE;
                }, 6), Theme.shapes(composer).medium, ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                (Function3) (scope, c, f) -> {
                    Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 0, 16), Arrangements.spacedBy(4), Callback2.Start,
                            (Function2) (c2, f2) -> {
                                Texts.text(result.name, Paddings.padding(BaseModifier.INSTANCE, 16, 0), Theme.colors(composer).onSurfaceVariant,
                                        0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelLarge,
                                        composer, 0, 0, 131066);
                                // The status colour is passed twice to HookStatusContent.
                                // ProbeOperation takes it once.
                                long color = StatusCard.colors(result.status).color;
                                // The hook card's header is the first commit's panel (HookStatusContent) around it.
                                (variant == 1 ? new HookStatusContent(color, result.status > 1, color, highCount, rows.size())
                                        : new ProbeOperation(result.status > 1, color, highCount, rows.size(), variant)).invoke(composer, 0);
                                // Rows are drawn in the parser's order, each tinted by its own
                                // severity rather than by the card's status.
                                for (String[] row : rows) {
                                    Texts.text(row[0] + ": " + row[1], Paddings.padding(BaseModifier.INSTANCE, 16, 0),
                                            FindingCard.tint(row[2], composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
                                }
                                AboutCheckSection.show(result, composer);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // A status above 1 counts as detected for the dialog. Status 1 and below count as clear.
        if ((Boolean) open.getValue()) {
            DialogWindows.show(dismiss, new DialogProperties(0, true, true), new ProbeHandler(scroll, result.status > 1, result, dismiss,
                    new ReportSink(composer.context), composer.context, 1), composer, 0);
        }
    }
}
