package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of the first-run dialogs' confirm buttons (ScanCoroutine): Allow on the network
 * dialog (variant 0), Confirm on the language dialogs (variant 1). The first commit holds the
 * buttons but not these two label bodies.
 */
public final class FirstRunButtonContent {
    private FirstRunButtonContent() {
    }

    /** The network dialog's Allow. */
    public static final Function3 MAIN_CONTENT = label(R.string.allow);

    /** The language dialogs' Confirm. */
    public static final Function3 ALT_CONTENT = label(R.string.confirm);

    /**
     * Each label's id is fixed when the class loads; the text is resolved on every composition.
     */
    private static Function3 label(int id) {
        return (scope, c, f) -> {
            Composer composer = (Composer) c;
            Texts.text(StringResources.stringResource(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Theme.typography(composer).labelLarge, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
