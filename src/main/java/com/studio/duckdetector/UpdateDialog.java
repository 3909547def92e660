package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The update dialog: a title, the update's version and changelog (UpdateDialogContent type 0),
 * and the "Later" and "Go to Telegram" buttons (DialogButtonContent 0 and 1). Back, a tap outside
 * and "Later" run onDismiss; the Telegram button runs onUpdate. The caller shows it while an
 * UpdateInfo is present and its flag is set, so both actions close it by clearing that flag.
 */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    public static void render(UpdateInfo info, Function0 onDismiss, Function0 onUpdate, Composer composer, int changed) {
        // The window gets onDismiss as well, so back and a tap outside close the dialog exactly as
        // "Later" does.
        DialogWindows.show(onDismiss, null, (Function2) (c, ch) -> {
            ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
            UiModifier base = BaseModifier.INSTANCE;
            // Material's dialog width: at least 280, at most 560, so long changelog lines wrap.
            Surfaces.surface(SizeModifiers.widthIn(base, 280, 560, 0), Shapes.rounded(28), colors.surface, 0L, 0, 0, null,
                    (Function2) (c2, ch2) -> {
                        Layouts.column(Paddings.padding(base, 24), Arrangements.TOP, Callback2.Start, (c3, ch3) -> {
                            // The title is set in headlineSmall, bold, above the body, with 16
                            // between them and 24 before the buttons.
                            Texts.text(StringResources.stringResource(R.string.update_available, composer), null, 0L, 0L, null,
                                    FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(ThemeLocals.typography)).headlineSmall, composer, 0, 0, 8158);
                            Spacers.spacer(composer, SizeModifiers.height(base, 16));
                            // Type 0 of UpdateDialogContent is the body that shows the version and
                            // the changelog from info.
                            new UpdateDialogContent(info, 0).invoke(composer, 0);
                            Spacers.spacer(composer, SizeModifiers.height(base, 24));
                            // END arrangement keeps both buttons at the right edge, "Later" first
                            // and the Telegram button last, 8 apart.
                            Layouts.row(SizeModifiers.fillMaxWidth(base, 1), Arrangements.END, Callback2.CenterVertically, (c4, ch4) -> {
                                // "Later" is a text button: no container, the label in the primary colour.
                                Buttons.button(onDismiss, null, true, null,
                                        ButtonDefaults.buttonColors(Colors.TRANSPARENT, colors.primary, composer, 12),
                                        null, null, null, new DialogButtonContent(0), composer, 0, 0);
                                Spacers.spacer(composer, SizeModifiers.width(base, 8));
                                Buttons.button(onUpdate, null, true, null, null, null, null, null, new DialogButtonContent(1),
                                        composer, 0, 0);
                                return Unit.INSTANCE;
                            }, composer);
                            return Unit.INSTANCE;
                        }, composer);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
