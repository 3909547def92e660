package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The three composables of PayloadHandler's result list that the first commit calls but does not
 * hold: the loading indicator, a row per entry (a tap hands the entry to onSelect) and the entry's
 * detail dialog.
 */
public final class ResultComposables {
    private ResultComposables() {
    }

    /** While the list loads: a centred spinner. */
    public static void showLoading(int changed, Composer composer) {
        // The spinner is centred in a full-width box padded by 16, so it sits mid-row, not at the
        // screen's corner.
        Layouts.box(Paddings.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16), Callback2.Center,
                (Function2) (c, f) -> {
                    ProgressIndicators.circular(SizeModifiers.size(BaseModifier.INSTANCE, 32), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** An entry's row: its title on a rounded surface (a darker tone when dark), the chevron; a tap selects it. */
    public static void showItem(ResultItem item, boolean dark, Function1 onSelect, Composer composer, int changed) {
        ColorScheme colors = Theme.colors(composer);
        // The tap hands over this row's own item, which is the one the dialog later shows.
        Function0 open = () -> onSelect.invoke(item);
        Surfaces.surface(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, open, 6),
                Shapes.rounded(12), dark ? colors.surface : colors.surfaceVariant, 0L, 0.0F, 0.0F, null,
                (Function2) (c, f) -> {
                    Layouts.row(Paddings.padding(BaseModifier.INSTANCE, 12), Arrangements.START, Callback2.CenterVertically,
                            (Function2) (c1, f1) -> {
                                // Weight 1 with fill makes the title take all width the chevron
                                // leaves, so the chevron always sits at the row's end.
                                Texts.text(item.title, new WeightModifier(1.0F, true), colors.onSurface, 0L, null, FontWeight.MEDIUM,
                                        0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                                // No content description: the chevron is decorative and only the
                                // title is read out.
                                IconViews.icon(FindingIcons.chevronRight(), null, SizeModifiers.size(BaseModifier.INSTANCE, 20),
                                        colors.onSurfaceVariant, composer, 432, 0);
                                return Unit.INSTANCE;
                            }, composer);
                    return Unit.INSTANCE;
                }, composer, 12582912, 120);
    }

    /** The selected entry in a dialog: its title and detail, closed by onDismiss. */
    public static void showDetails(ResultItem item, Function0 onDismiss, Composer composer, int changed) {
        // onDismiss is both the dismiss request and the Close button's action, so back, an outside
        // tap and Close all end the dialog the same way.
        Dialogs.alert(onDismiss, new ConfirmButtonContent(R.string.close, onDismiss, true), null, null, null,
                (Function2) (c, f) -> {
                    Texts.text(item.title, null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                            Theme.typography(composer).titleMedium, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                },
                (Function2) (c, f) -> {
                    Texts.text(item.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, null, 0L, 0L, 0L, 0L, 6, new DialogProperties(0, true, true), composer, 0, 0, 0);
    }
}
