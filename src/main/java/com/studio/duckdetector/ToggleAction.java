package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the legal screen's accept button: type 0 runs the accept action once the
 * consent box is ticked.
 */
public final class ToggleAction implements Function0 {
    public final boolean checked;
    public final Function0 action;
    public final int type;

    public ToggleAction(boolean checked, Function0 action, int type) {
        this.checked = checked;
        this.action = action;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (checked) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
