package com.studio.duckdetector;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The network dialog's consent (step 1), given the proxy switch's value: stored with the proxy
 * choice, and network use switched on, before the dialog closes. DetectorTask step 0 is the
 * refusal. The language dialog comes next unless it was answered before, else the welcome.
 */
public final class StepTask implements Function1 {
    public final Context context;
    public final ValueSetter dialog;
    public final ValueSetter language;
    public final ValueSetter welcome;
    /**
     * step is not read. This class is only the consent path.
     */
    public final int step;

    public StepTask(Context context, ValueSetter dialog, ValueSetter language, ValueSetter welcome, int step) {
        this.context = context;
        this.dialog = dialog;
        this.language = language;
        this.welcome = welcome;
        this.step = step;
    }

    @Override
    public final Object invoke(Object useProxy) {
        // Consent and the in-memory switch are set before the dialog closes, so whatever runs next
        // already sees network use on.
        PreferencesSync.setNetworkConsent(context, true);
        AttestationChecker.networkEnabled = true;
        // The cast throws for a value that is not a Boolean.
        PreferencesSync.setUseProxy(context, (Boolean) useProxy);
        dialog.setValue(Boolean.FALSE);
        // Reloading the stored preferences updates languageAsked before it is read below.
        PreferencesSync.loadSyncPreferences(context);
        if (!PreferencesSync.languageAsked.get()) {
            language.setValue(Boolean.TRUE);
        } else {
            welcome.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
