package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the about card's "latest version" pill (UpdateCheckLambda type 0): a check mark and
 * the note that the installed version is the newest, in a padded row.
 * The icon and the text are chosen: no file of the first commit holds this body.
 */
public final class UpdateCardContent {
    /**
     * One lambda is shared by every pill, and it keeps no state of its own.
     */
    public static final Function2 CARD_BODY = (Function2) (c, ch) -> {
        Composer composer = (Composer) c;
        UiModifier base = BaseModifier.INSTANCE;
        Layouts.row(Paddings.padding(base, 12, 6), Arrangements.START, Callback2.CenterVertically, (Function2) (c1, ch1) -> {
            // The check mark takes the primary colour; the text, given 0L, keeps the default
            // colour.
            IconViews.icon(CardContent.check(), null, SizeModifiers.size(base, 16),
                    ((ColorScheme) composer.consume(ThemeLocals.colors)).primary, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(base, 8));
            Texts.text(StringResources.stringResource(R.string.already_latest_version, composer), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium, composer,
                    0, 0, 131070);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    };

    private UpdateCardContent() {
    }
}
