package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the settings page's buttons that set a Boolean state: 13 (the licences row)
 * and 1 (the icon button enabled while the state is false) set it, 2 (the close button) clears it.
 */
public final class StateCallback implements Function0 {
    public final ValueSetter state;
    public final int action;

    public StateCallback(ValueSetter state, int action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        state.setValue(action == 2 ? Boolean.FALSE : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
