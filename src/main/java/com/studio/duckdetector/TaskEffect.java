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
        // The header starts visible and the consent tick unticked. The tick's value is read here,
        // so each change recomposes the screen with the new value.
        ValueSetter header = StateFactory.remember(composer, Boolean.TRUE);
        ValueSetter checkedState = StateFactory.remember(composer, Boolean.FALSE);
        boolean ticked = (Boolean) checkedState.getValue();
        new LegalConsentScreen(scroll, header, ticked, onAccept, ticked, null, null, false, 0, false, 0, checkedState)
                .invoke(composer, changed);
    }
}
