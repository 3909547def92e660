package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon content of the results header's re-scan button (DetectionScreen2): the refresh icon,
 * named for screen readers, in the primary colour.
 * The refresh icon is chosen: no file of the first commit holds this content.
 */
public final class ButtonIcons {
    /**
     * One stateless lambda is created once and shared. The refresh string gives the icon a content
     * description for screen readers.
     */
    public static final Function2 CONTENT = (composerObject, changed) -> {
        Composer composer = (Composer) composerObject;
        IconViews.icon(StatusIcons.refresh(), StringResources.stringResource(R.string.refresh, composer), null,
                Theme.colors(composer).primary, composer, 0, 4);
        return Unit.INSTANCE;
    };

    private ButtonIcons() {
    }
}
