/*
 * Draws one of three pieces of the legal screen's header as the content of a reveal, chosen by the
 * part that each shared instance holds. Every call reads the theme's colours and type scale from
 * the composer before the switch, so each piece follows the current theme.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The legal screen's header pieces, each shown by its own reveal: the duck badge, the app name
 * and the app's one-line description.
 */
public final class LegalHeader implements Function3 {
    /**
     * Parts 0, 1 and 2 match the switch cases below. Any other part would fall to the description
     * branch.
     */
    public static final LegalHeader headerIconContent = new LegalHeader(0);
    public static final LegalHeader headerTitleContent = new LegalHeader(1);
    public static final LegalHeader headerSubtitleContent = new LegalHeader(2);

    public final int part;

    public LegalHeader(int part) {
        this.part = part;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
        Typography type = (Typography) composer.consume(ThemeLocals.typography);
        switch (part) {
            case 0:
                // Part 0 is an 88 dp circle in the primary container colour, holding a glyph at 44
                // sp centred in a box that fills the circle.
                Surfaces.surface(SizeModifiers.size(BaseModifier.INSTANCE, 88), Shapes.CIRCLE, colors.primaryContainer,
                        colors.onPrimaryContainer, 0, 0, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
                            Layouts.box(SizeModifiers.FILL_MAX_SIZE, Callback2.Center, (c2, ch2) -> {
                                Texts.text("\uD83E\uDD86", null, 0L, TextUnits.sp(44), null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 0, 0, 0);
                                return Unit.INSTANCE;
                            }, composer);
                            return Unit.INSTANCE;
                        }, composer, 0, 0);
                break;
            case 1:
                // Part 1 and the default branch differ only in string resource, colour and text
                // style, and both centre their text. Any part other than 0 or 1 shows the
                // description.
                Texts.text(StringResources.stringResource(R.string.app_name, composer), null, colors.onSurface, 0L, null,
                        FontWeight.BOLD, 0L, new TextAlign(TextAlign.CENTER), 0L, 0, false, 0, 0, type.headlineMedium, composer, 0, 0, 0);
                break;
            default:
                Texts.text(StringResources.stringResource(R.string.app_description, composer), null, colors.onSurfaceVariant, 0L,
                        null, null, 0L, new TextAlign(TextAlign.CENTER), 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
