package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button: the label on a button that runs onClick while enabled. The welcome's confirm
 * button is enabled only when all three tips are ticked.
 */
public final class ConfirmButtonContent implements Function2 {
    public final int label;
    public final Function0 onClick;
    public final boolean enabled;

    public ConfirmButtonContent(Function0 onConfirm, boolean allChecked) {
        // This form always labels the button R.string.confirm and passes allChecked straight
        // through as enabled, so the button stays disabled until every tip is ticked.
        this(R.string.confirm, onConfirm, allChecked);
    }

    public ConfirmButtonContent(int label, Function0 onClick, boolean enabled) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The label is resolved once in this composition and captured, so the button's content
        // lambda only draws the captured string.
        String text = StringResources.stringResource(label, composer);
        Buttons.button(onClick, null, enabled, null, null, null, null, null, (Function3) (scope, c, ch) -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Theme.typography((Composer) c).labelLarge, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
