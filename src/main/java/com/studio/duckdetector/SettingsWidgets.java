/*
 * Draws one selectable row of a language list: a tappable rounded row holding a two-line text
 * column and, only while selected, a trailing check icon.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Rows of the language lists.
 */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /**
     * One language: its name over a line in that language, on a tinted rounded row with a tick
     * while selected; a tap runs onClick.
     */
    public static void languageOption(String label, String description, boolean selected, Function0 onClick, Composer composer, int changed) {
        BaseModifier base = BaseModifier.INSTANCE;
        ColorScheme colors = Theme.colors(composer);
        CornerShape shape = Shapes.rounded(12);
        // The tint at 0.12 alpha is drawn before the clip, in the same 12-radius shape. Unselected
        // rows get a transparent fill.
        UiModifier row = Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F),
                selected ? Colors.withAlpha(0.12F, colors.primary) : Colors.TRANSPARENT, shape);
        // Padding is applied after clickable, so the 12 by 10 spacing lies inside the tap area and
        // the whole row reacts.
        row = Paddings.padding(ClickModifiers.clickable(Backgrounds.clip(row, shape), true, null, onClick, 0), 12, 10);
        Layouts.row(row, Arrangements.START, Callback2.CenterVertically, (Function2) (c, ch) -> {
            // Weight 1 makes the texts take all width left beside the tick, keeping the tick at
            // the row's end.
            Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                Typography type = Theme.typography(composer);
                // Only the selected row sets the label's colour and semi-bold weight; the
                // description stays onSurfaceVariant either way.
                Texts.text(label, null, selected ? colors.primary : 0L, 0L, null, selected ? FontWeight.SEMI_BOLD : null, 0L, null, 0L, 0,
                        false, 0, 0, type.bodyLarge, composer, 0, 0, 0);
                Texts.text(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall,
                        composer, 0, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            if (selected) {
                IconViews.icon(CardContent.check(), null, SizeModifiers.size(base, 20), colors.primary, composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
