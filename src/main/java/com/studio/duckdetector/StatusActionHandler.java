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
    public final int type;
    public final Context context;
    public final ValueSetter languageDialogOrLanguage;
    public final ValueSetter welcomeOrLanguageDialog;

    public StatusActionHandler(Context context, ValueSetter languageDialogOrLanguage, ValueSetter welcomeOrLanguageDialog, int type) {
        this.type = type;
        this.context = context;
        this.languageDialogOrLanguage = languageDialogOrLanguage;
        this.welcomeOrLanguageDialog = welcomeOrLanguageDialog;
    }

    @Override
    public final Object invoke(Object input) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ValueSetter welcomeOrLanguageDialog = this.welcomeOrLanguageDialog;
        ValueSetter languageDialogOrLanguage = this.languageDialogOrLanguage;
        Context context = this.context;
        // The input must be a String, and the context must be an Activity for the launch call, or
        // the casts throw.
        String language = (String) input;
        switch (type) {
            // Type 0 clears the language dialog flag and marks the welcome true, while any other type
            // stores the input string as the language value.
            case 0:
                PreferencesSync.setLanguage(context, language);
                languageDialogOrLanguage.setValue(Boolean.FALSE);
                welcomeOrLanguageDialog.setValue(Boolean.TRUE);
                DetectionLauncher.launchDetection((Activity) context, language);
                // Every path returns the same Unit, so callers learn nothing about
                // which branch ran.
                return unit;
            default:
                PreferencesSync.setLanguage(context, language);
                languageDialogOrLanguage.setValue(language);
                welcomeOrLanguageDialog.setValue(Boolean.FALSE);
                DetectionLauncher.launchDetection((Activity) context, language);
                return unit;
        }
    }
}
