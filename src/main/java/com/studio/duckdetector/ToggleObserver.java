/*
 * Handles a Boolean toggle callback by updating the toggle's state, saving the choice through
 * PreferencesSync and mirroring it into a static flag.
 */
package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleObserver implements Function1 {
    // Selects which toggle this observer handles
    public final int variant;
    public final Context context;
    public final ValueSetter toggleState;

    public ToggleObserver(Context context, ValueSetter toggleState, int variant) {
        this.variant = variant;
        this.context = context;
        this.toggleState = toggleState;
    }


    @Override
    public final Object invoke(Object obj) {
        // Variant 0 is the network-consent toggle, and every other value takes the proxy path.
        switch (this.variant) {
            case 0:
                // The argument must be a non-null Boolean, or the cast or unboxing throws.
                boolean enabled = ((Boolean) obj).booleanValue();

                this.toggleState.setValue((Boolean) obj);

                PreferencesSync.setNetworkConsent(this.context, enabled);

                AttestationChecker.networkEnabled = enabled;
                break;
            default:
                boolean flag = ((Boolean) obj).booleanValue();

                this.toggleState.setValue((Boolean) obj);

                PreferencesSync.setUseProxy(this.context, flag);

                // Keeps the in-memory flag matching the value just saved.
                PreferencesSync.useProxy.set(flag);
                break;
        }
        // Callers only ever receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
