package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the licences page's close button (a RowScope content): the "Close" text.
 */
public final class ButtonContent implements Function3 {
    /**
     * The content is stateless, so one shared instance serves every use.
     */
    public static final ButtonContent INSTANCE = new ButtonContent();

    private ButtonContent() {
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Texts.text(StringResources.stringResource(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
