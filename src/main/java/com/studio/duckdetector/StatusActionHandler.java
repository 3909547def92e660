package com.studio.duckdetector;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A language dialog's answer: stores the chosen code and restarts the activity in that language.
 * Type 0 (first run) also closes the dialog and opens the welcome; type 1 (settings) keeps the code
 * in the first state and closes the dialog through the second.
 */
public final class StatusActionHandler implements Function1 {
    public final int statusType;
    public final Context scanContext;
    public final ValueSetter actionData;
    public final ValueSetter statusData;

    public StatusActionHandler(Context context, ValueSetter actionState, ValueSetter resultState, int statusType) {
        this.statusType = statusType;
        this.scanContext = context;
        this.actionData = actionState;
        this.statusData = resultState;
    }

    @Override
    public final Object invoke(Object input) {
        int type = this.statusType;
        Unit unitAction = Unit.INSTANCE;
        ValueSetter statusHolder = this.statusData;
        ValueSetter actionHolder = this.actionData;
        Context context = this.scanContext;
        // The input must be a String, and the context must be an Activity for the launch call, or
        // the casts throw.
        String data = (String) input;
        switch (type) {
            // Type 0 clears the action flag and marks the status true, while any other type stores
            // the input string as the action value.
            case 0:
                PreferencesSync.setLanguage(context, data);
                actionHolder.setValue(Boolean.FALSE);
                statusHolder.setValue(Boolean.TRUE);
                DetectionLauncher.launchDetection((Activity) context, data);
                // Every path returns the same Unit, so callers learn nothing about
                // which branch ran.
                return unitAction;
            default:
                PreferencesSync.setLanguage(context, data);
                actionHolder.setValue(data);
                statusHolder.setValue(Boolean.FALSE);
                DetectionLauncher.launchDetection((Activity) context, data);
                return unitAction;
        }
    }
}
