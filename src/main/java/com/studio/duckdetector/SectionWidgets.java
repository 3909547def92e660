package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The item row of SectionCardLambdas' section card, which the first commit calls but does not hold:
 * the label, then the value at the end of the row; with monospace set the value is in a monospace
 * face (the card's item flag).
 * Reading the flag as monospace is chosen: the first commit does not say what it means.
 */
public final class SectionWidgets {
    private SectionWidgets() {
    }

    public static void itemRow(SectionItem item, boolean monospace, Composer composer, int changed) {
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        Layouts.row(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    // The label takes weight 1 with fill. It gets only the width the value leaves,
                    // so a long label wraps and does not push the value off the row.
                    Texts.text(item.label, new WeightModifier(1.0F, true), colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, type.bodySmall, composer, 0, 0, 131066);
                    // An 8 dp gap keeps the label and the value apart even when the label fills
                    // its share.
                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                    Texts.text(item.value, null, colors.onSurface, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            monospace ? TextStyle.derive(type.bodySmall, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183)
                                    : type.bodySmall, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, composer);
    }
}
