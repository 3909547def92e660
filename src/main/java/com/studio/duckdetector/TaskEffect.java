package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * The legal screen shown until the agreement is accepted: it keeps the screen's scroll position,
 * header visibility and consent tick, and hands onAccept to the accept button.
 */
public final class TaskEffect {
    private TaskEffect() {
    }

    public static void launch(Function0 onAccept, Composer composer, int changed) {
        ScrollState scroll = Scrolling.rememberScrollState(composer);
        Object header = composer.rememberedValue();
        if (header == Composer.EMPTY) {
            header = StateFactory.mutableState(Boolean.TRUE);
            composer.updateRememberedValue(header);
        }
        Object checked = composer.rememberedValue();
        if (checked == Composer.EMPTY) {
            checked = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(checked);
        }
        ValueSetter checkedState = (ValueSetter) checked;
        boolean ticked = (Boolean) checkedState.getValue();
        new LegalConsentScreen(scroll, (ValueSetter) header, ticked, onAccept, ticked, null, null, false, 0, false, 0, checkedState)
                .invoke(composer, changed);
    }
}
