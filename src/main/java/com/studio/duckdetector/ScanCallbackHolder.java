package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root content: the app theme around AgreementTransitionScreen, with the states
 * of its screens and first-run dialogs. The dialog flags survive the activity being recreated
 * (after a language is picked), so the flow goes on where it was.
 */
public final class ScanCallbackHolder implements Function2 {
    /**
     * One shared instance; the states live in the composition, not in this object.
     */
    public static final ScanCallbackHolder handler = new ScanCallbackHolder();
    /**
     * The update dialog's flag and UpdateInfo, {flag, update}, as the settings page's update
     * check reads them: the dialog itself is drawn here, over both screens. A page drawn
     * without this root gets a pair that no dialog reads.
     */
    public static final ObjectWrapper updateDialogLocal = new ObjectWrapper(
            () -> new ValueSetter[]{StateFactory.mutableState(false), StateFactory.mutableState(null)});

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DuckTheme.theme((Function2) (c, ch) -> {
            content(composer);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    private static void content(Composer composer) {
        Context context = composer.context;
        // The flags are read from the preferences that the setters write at once, so the first
        // pass already knows what an earlier start answered.
        SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        boolean accepted = prefs.getBoolean("agreement_accepted", false);
        boolean consentAsked = prefs.getBoolean("network_consent_asked", false);
        boolean languageAsked = prefs.getBoolean("language_asked", false);
        // The dialog flags use rememberSaveable and survive recreation. The page and update states
        // use plain remember, so after recreation the page is Main again and the update dialog is
        // closed.
        ValueSetter showAgreement = composer.rememberSaveable(!accepted);
        ValueSetter page = StateFactory.remember(composer, SectionViews.Main);
        // The dialogs open in order: agreement, then network, then language. Each one's start
        // value needs the earlier answers, e.g. accepted and consent asked, but language not
        // asked, opens the language dialog first.
        ValueSetter networkDialog = composer.rememberSaveable(accepted && !consentAsked);
        ValueSetter languageDialog = composer.rememberSaveable(accepted && consentAsked && !languageAsked);
        // Starts closed on every start; nothing in this method opens it.
        ValueSetter welcomeDialog = composer.rememberSaveable(false);
        ValueSetter updateDialog = StateFactory.remember(composer, false);
        ValueSetter update = StateFactory.remember(composer, null);
        // Once the agreement is accepted, the network question comes next until it is answered.
        if (!(Boolean) showAgreement.getValue() && !consentAsked && !(Boolean) networkDialog.getValue()
                && !(Boolean) languageDialog.getValue() && !(Boolean) welcomeDialog.getValue()) {
            // Opens only when no other dialog is open, so it never stacks over the language or
            // welcome dialog. Once set, the condition fails and it is not set again.
            networkDialog.setValue(true);
        }
        // The same pair is both provided and passed to the screen, so the settings page's update
        // check and the dialog drawn here share one state.
        composer.provide(updateDialogLocal, new ValueSetter[]{updateDialog, update},
                new AgreementTransitionScreen(context, showAgreement, page, networkDialog, languageDialog, welcomeDialog,
                        updateDialog, update));
    }
}
