/*
 * No-argument callback that passes the navigator one SectionViews target, chosen by a stored
 * screen id, then returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenRouter implements Function0 {
    public final int $screenId;
    public final Function1 $navigator;

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        // Only id 0 goes to Main; every other id, negatives included, falls through to Settings.
        switch (this.$screenId) {
            case 0:
                this.$navigator.invoke(SectionViews.Main);
                break;

            default:
                this.$navigator.invoke(SectionViews.Settings);
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenRouter(Function1 navigator, int screenId) {
        this.$navigator = navigator;
        this.$screenId = screenId;
    }
}
