package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings page's switches: variant 0 is network access (stored consent, and the flag that
 * the status-list fetch reads), variant 1 the proxy (stored, and read by the fetch). Each also
 * puts the new value in the page's state.
 */
public final class SettingToggle implements Function1 {
    public final Context context;
    public final ValueSetter state;
    public final int variant;

    public SettingToggle(Context context, ValueSetter state, int variant) {
        this.context = context;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = (Boolean) value;
        state.setValue(on);
        if (variant == 0) {
            PreferencesSync.setNetworkConsent(context, on);
            AttestationChecker.networkEnabled = on;
        } else {
            PreferencesSync.setUseProxy(context, on);
        }
        return Unit.INSTANCE;
    }
}
