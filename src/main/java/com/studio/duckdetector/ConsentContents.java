package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first-run dialogs' cards that read no state: the network dialog's use of the network
 * (PRIMARY_CARD) and its cache note (SECONDARY_CARD), and the language dialog's note that the
 * choice can be changed in Settings (SELECTION_CONTENT).
 */
public final class ConsentContents implements Function2 {
    public static final ConsentContents PRIMARY_CARD = new ConsentContents(0);
    public static final ConsentContents SECONDARY_CARD = new ConsentContents(1);
    public static final ConsentContents SELECTION_CONTENT = new ConsentContents(2);

    /** How long fetched data is kept, as AttestationChecker's 24 h cache lifetime. */
    private static final int CACHE_HOURS = 24;

    public final int type;

    public ConsentContents(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        String text;
        // Only types 0 and 1 are tested; any other value, including an unknown one, falls through
        // to the change-setting note.
        if (type == 0) {
            text = StringResources.stringResource(R.string.network_access_description, composer);
        } else if (type == 1) {
            // The hours go in as a format argument, so with CACHE_HOURS at 24 the note's
            // placeholder is filled with 24.
            text = StringResources.format(R.string.network_info_format, new Object[]{CACHE_HOURS}, composer);
        } else {
            text = StringResources.stringResource(R.string.change_setting_note, composer);
        }
        // Every card shares this full-width, padded body-small text, and only the string differs
        // by type.
        Texts.text(text, Paddings.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12), 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, Theme.typography(composer).bodySmall, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
