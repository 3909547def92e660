package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's AlertDialog: a dialog window with a rounded surface (28 dp unless a
 * shape is given) padded by 24 dp, holding the icon, title and text slots above a row with the
 * dismiss and confirm buttons. Each slot is a composable taking the composer and flags; colours
 * left at 0 come from the theme.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alert(Object onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton,
            Object icon, Object title, Object text, CornerShape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int defaults) {
        ColorScheme scheme = Theme.colors(composer);
        UiModifier m = SizeModifiers.widthIn(modifier == null ? BaseModifier.INSTANCE : modifier, 280, 560, 0);
        DialogWindows.show(onDismissRequest, properties, (Function2) (c, ch) -> {
            Surfaces.surface(m, shape == null ? Shapes.rounded(28) : shape, Texts.specified(containerColor) ? containerColor : scheme.surface,
                    0L, tonalElevation, 0.0f, null, (Function2) (c1, ch1) -> {
                        Layouts.column(Paddings.padding(BaseModifier.INSTANCE, 24), Arrangements.TOP, icon != null ? Callback2.CenterHorizontally : Callback2.Start,
                                (Function2) (c2, ch2) -> {
                                    slot(icon, pick(iconContentColor, scheme.secondary), 16, composer);
                                    slot(title, pick(titleContentColor, scheme.onSurface), 16, composer);
                                    if (text != null) {
                                        // The text takes what the buttons leave, as AlertDialog gives it weight(1f, false).
                                        Layouts.box(new WeightModifier(1.0f, false), Callback2.TopStart, (Function2) (c4, ch4) -> {
                                            slot(text, pick(textContentColor, scheme.onSurfaceVariant), 0, composer);
                                            return Unit.INSTANCE;
                                        }, composer);
                                        Spacers.spacer(composer, SizeModifiers.height(BaseModifier.INSTANCE, 24));
                                    }
                                    // A single row here; Material 3 lays the buttons out in a flow
                                    // row that wraps them onto a new line when they don't fit.
                                    Layouts.row(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), Arrangements.END, Callback2.CenterVertically,
                                            (Function2) (c3, ch3) -> {
                                                slot(dismissButton, scheme.primary, 0, composer);
                                                if (dismissButton != null) {
                                                    Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
                                                }
                                                slot(confirmButton, scheme.primary, 0, composer);
                                                return Unit.INSTANCE;
                                            }, composer);
                                    return Unit.INSTANCE;
                                }, composer);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    private static long pick(long given, long theme) {
        return Texts.specified(given) ? given : theme;
    }

    /** Composes a slot, if there is one, in its content colour, then the gap below it. */
    private static void slot(Object content, long color, float gap, Composer composer) {
        if (content == null) {
            return;
        }
        composer.content(content, color);
        if (gap > 0) {
            Spacers.spacer(composer, SizeModifiers.height(BaseModifier.INSTANCE, gap));
        }
    }
}
