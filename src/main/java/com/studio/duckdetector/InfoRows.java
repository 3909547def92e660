package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One line of the about card: an icon, the label, and the value below it. Default bit 8 leaves
 * the gap below the row at its default, 8 dp; the licence row (the last) passes 0 and no default.
 */
public final class InfoRows {
    private InfoRows() {
    }

    /**
     * defaults is a bit mask and only bit 8 is read; it alone adds the 8 dp gap below the row.
     */
    public static void row(int changed, int defaults, Composer composer, VectorIcon icon, String label, String value) {
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        BaseModifier base = BaseModifier.INSTANCE;
        Layouts.row(SizeModifiers.fillMaxWidth(base, 1.0F), Arrangements.START, Callback2.Top, (Function2) (c, ch) -> {
            // The 18 dp icon is dimmed to 70% of onSurfaceVariant, and the 10 dp spacer keeps the
            // text off it.
            IconViews.icon(icon, null, SizeModifiers.size(base, 18), Colors.withAlpha(0.7F, colors.onSurfaceVariant), composer, 0, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 10));
            // Weight 1 with fill lets the text column take all the width left after the icon and
            // the spacer.
            Layouts.column(new WeightModifier(1.0F, true), Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                Texts.text(label, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall,
                        composer, 0, 0, 0);
                Texts.text(value, null, colors.onSurface, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                        type.bodyMedium, composer, 0, 0, 0);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
        if ((defaults & 8) != 0) {
            Spacers.spacer(composer, SizeModifiers.height(base, 8));
        }
    }
}
