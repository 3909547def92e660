package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One check's card below the summary: its verdict icon and name, its summary, and its detail
 * records (SECTION headings, then each record's key and value) as the check wrote them, and the
 * check's status panel (ScanStatusSection) and explanation rows (AboutCheckSection) where it has
 * them. A tap opens the check details dialog (ProbeHandler): its detection methods and full
 * details, copy and close.
 */
public final class ResultCard {
    private ResultCard() {
    }

    public static void show(DetectorResult result, Composer composer) {
        // Read once, so the title icon and the description share the verdict's colour.
        StatusColors style = StatusCard.colors(result.status);
        // Remembered, so the dialog stays open across recompositions. The tap sets it and dismiss
        // clears it.
        ValueSetter open = StateFactory.remember(composer, false);
        // Remembered at the card, so the dialog's scroll position survives closing and reopening.
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        Function0 dismiss = () -> {
            open.setValue(false);
            return Unit.INSTANCE;
        };
        Cards.card(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, (Function0) () -> {
                    open.setValue(true);
                    return Unit.INSTANCE;
                }, 6),
                ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                ButtonDefaults.cardColors(((ColorScheme) composer.consume(ThemeLocals.colors)).surfaceVariant, composer), null,
                (Function3) (scope, c, f) -> {
                    Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16), Arrangements.spacedBy(4), Callback2.Start,
                            (Function2) (c2, f2) -> {
                                ResultCard.title(result, style, composer);
                                Texts.text(result.description, null, style.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                                // Every details line is drawn in order. Empty lines are skipped.
                                for (String line : result.details.split("\n")) {
                                    String[] parts = line.split("\\|");
                                    if (line.isEmpty()) {
                                        continue;
                                    }
                                    // "STATE|+|customRom|No custom ROM found" shows "customRom: No
                                    // custom ROM found", and fields after index 3 are dropped.
                                    // "SECTION|STATUS" shows "STATUS". split drops trailing empty
                                    // fields, so "SECTION|" has one part and shows whole.
                                    String text = parts.length >= 4 ? parts[2] + ": " + parts[3]
                                            : parts.length >= 2 ? parts[parts.length - 1] : line;
                                    // Only SECTION and CATEGORY lines become headings, in primary,
                                    // SEMI_BOLD and labelLarge.
                                    boolean heading = parts[0].equals("SECTION") || parts[0].equals("CATEGORY");
                                    Texts.text(text, null, heading ? Theme.colors(composer).primary : Theme.colors(composer).onSurfaceVariant,
                                            0L, null, heading ? FontWeight.SEMI_BOLD : null, 0L, null, 0L, 0, false, 0, 0,
                                            heading ? Theme.typography(composer).labelLarge : Theme.typography(composer).bodySmall,
                                            composer, 0, 0, 131066);
                                }
                                // The status panel and explanation rows come after all the
                                // records.
                                ScanStatusSection.show(result, composer);
                                AboutCheckSection.show(result, composer);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // A status above 1 counts as detected for the dialog. The dialog is composed only while
        // open is true.
        if ((Boolean) open.getValue()) {
            DialogWindows.show(dismiss, new DialogProperties(0, true, true), new ProbeHandler(scroll, result.status > 1, result, dismiss,
                    new ReportSink(composer.context), composer.context, 1), composer, 0);
        }
    }

    /**
     * The frame of a check's card (FindingCard, KernelCard, TeeCard): the card, its column (padding
     * 16, the given spacing) and the title row, then the card's own body.
     */
    static void frame(DetectorResult result, StatusColors style, float spacing, Function0 body, Composer composer) {
        // Unlike show, the frame is not clickable and opens no dialog.
        Cards.card(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                (Function3) (scope, c, f) -> {
                    Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16), Arrangements.spacedBy(spacing), Callback2.Start,
                            (Function2) (c2, f2) -> {
                                title(result, style, composer);
                                // The body runs after the title row, and its result becomes the
                                // column content's result.
                                return body.invoke();
                            }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** A check card's title row: the verdict's icon in its colour, then the check's name. */
    static void title(DetectorResult result, StatusColors style, Composer composer) {
        Layouts.row(BaseModifier.INSTANCE, Arrangements.START, Callback2.CenterVertically, (Function2) (c3, f3) -> {
            IconViews.icon(StatusCard.icon(result.status), null, SizeModifiers.size(BaseModifier.INSTANCE, 20),
                    style.color, composer, 432, 0);
            // An 8-wide gap between the verdict icon (size 20) and the name.
            Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
            Texts.text(result.name, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                    Theme.typography(composer).titleMedium, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }, composer);
    }
}
