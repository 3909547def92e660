/*
 * On load, sets the payload to true and gives the host an active state; reset puts the host back
 * to the default state.
 */
package com.studio.duckdetector;

public final class ToggleHandler extends BaseTask {
    public final Payload enabledState;
    public final MenuItemHolder host;

    public ToggleHandler(Payload enabledState, MenuItemHolder host) {
        this.enabledState = enabledState;
        this.host = host;
    }

    @Override
    public final void reset() {
        this.host.host = DefaultState.INSTANCE;
    }

    @Override
    public final void load() {
        this.enabledState.setValue(Boolean.TRUE);
        this.host.host = new ActiveState(true);
    }
}
