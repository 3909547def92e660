package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the value that a toggle hands over into its state: the welcome tips (variants 10 to
 * 12, from their cards) and the proxy switch.
 */
public final class StateToggle implements Function1 {
    public final ValueSetter state;
    public final int variant;

    public StateToggle(ValueSetter state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    /**
     * variant is not read: every variant writes the handed value unchanged, so one class serves
     * the tips and the proxy switch.
     */
    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
