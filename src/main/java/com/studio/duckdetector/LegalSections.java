/*
 * Renders one legal-screen section as a card. Inside is a column padded by 16, with 8 between a
 * header row and the section's body text. The header row sets a 24 dp icon, tinted with the
 * primary colour, 12 apart from the semi-bold title.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One section of the legal screen: a card with the section's icon and title over its text.
 */
public final class LegalSections {
    private LegalSections() {
    }

    /**
     * The theme is read once here and captured by the nested lambdas, so the icon, title and body
     * all take colours and styles from the same scheme. The changed argument is never read, so
     * this body always runs in full.
     */
    public static void section(VectorIcon icon, String title, String content, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
        Typography type = (Typography) composer.consume(ThemeLocals.typography);
        Cards.card(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(16), ButtonDefaults.cardColors(colors.surfaceVariant, composer), null,
                (Function3) (scope, c, ch) -> {
                    Layouts.column(Paddings.padding(BaseModifier.INSTANCE, 16), Arrangements.spacedBy(8), Callback2.Start, (c2, ch2) -> {
                        Layouts.row(BaseModifier.INSTANCE, Arrangements.spacedBy(12), Callback2.CenterVertically, (c3, ch3) -> {
                            IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 24), colors.primary, composer, 0, 0);
                            Texts.text(title, null, colors.onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    type.titleMedium, composer, 0, 0, 0);
                            return Unit.INSTANCE;
                        }, composer);
                        Texts.text(content, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                type.bodyMedium, composer, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
