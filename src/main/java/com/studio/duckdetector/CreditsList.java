/*
 * Lays out one credit as a row holding the avatar and a column, and the column stacks the name
 * over a smaller row of icon and role.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One credit of the settings page's special thanks (SwitchLambda case 2 lists six): the person's
 * round avatar, then the name above the role, the role led by its small icon.
 */
public final class CreditsList {
    private CreditsList() {
    }

    public static void creditEntry(int avatar, int changed, Composer composer, VectorIcon icon, String name, String role) {
        BaseModifier base = BaseModifier.INSTANCE;
        // Colours and typography are read once here and captured by every nested lambda below.
        ColorScheme colors = Theme.colors(composer);
        Typography type = Theme.typography(composer);
        // The outer row keeps avatar and text 12 apart and centres them vertically.
        Layouts.row(SizeModifiers.fillMaxWidth(base, 1.0F), Arrangements.spacedBy(12), Callback2.CenterVertically, (Function2) (c, ch) -> {
            // avatar is a drawable resource id; the name is also the image's content description,
            // and clipping a 40 square to a circle makes it round.
            Images.image(Painters.fromResource(avatar, composer), name, Backgrounds.clip(SizeModifiers.size(base, 40), Shapes.CIRCLE), composer);
            Layouts.column(base, Arrangements.TOP, Callback2.Start, (Function2) (c1, ch1) -> {
                Texts.text(name, null, colors.onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                        type.bodyLarge, composer, 0, 0, 0);
                // The role line keeps a 4 gap after a 14 icon in the primary colour.
                Layouts.row(base, Arrangements.spacedBy(4), Callback2.CenterVertically, (Function2) (c2, ch2) -> {
                    IconViews.icon(icon, null, SizeModifiers.size(base, 14), colors.primary, composer, 432, 0);
                    Texts.text(role, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            type.bodySmall, composer, 0, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
