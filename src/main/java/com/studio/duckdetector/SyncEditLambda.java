package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The DataStore edit block of the preference sync tasks: it writes one group of PreferencesSync's
 * keys into the preferences that PreferencesKt.edit hands it. StateSyncCoroutine (which names it
 * ScanSuspendLambda) runs variant 1, the cached revocation list, and variant 2, the accepted
 * agreement, both from the values in memory; it passes 2 as value, which they do not read.
 * FdTrapBindCoroutine body 1 (the consent task, which PreferencesSync names ConsentSyncCoroutine),
 * LanguageSyncCoroutine and ProxySyncCoroutine run variants 3, 4 and 5 with the value they were
 * given.
 */
public final class SyncEditLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final int variant;
    public Preferences preferences;

    public SyncEditLambda(Object value, Continuation completion, int variant) {
        // Arity 2: the preferences receiver and the continuation.
        super(2, completion);
        this.value = value;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each edit gets a fresh copy holding its own receiver. The instance it was made from
        // keeps preferences unset.
        SyncEditLambda lambda = new SyncEditLambda(value, completion, variant);
        lambda.preferences = (Preferences) receiver;
        return lambda;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SyncEditLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any key is written.
        ResultKt.throwOnFailure(result);
        switch (variant) {
            case 1:
                // Variants 1 and 2 read the in-memory values when the edit runs, not when the
                // block was built.
                preferences.set(PreferencesSync.crlLastFetchedKey, PreferencesSync.crlLastFetched.get());
                preferences.set(PreferencesSync.crlDataKey, PreferencesSync.crlData.get());
                break;
            case 2:
                preferences.set(PreferencesSync.agreementAcceptedKey, PreferencesSync.agreementAccepted.get());
                break;
            case 3:
                // value is written as given, so its type must match the key's.
                preferences.set(PreferencesSync.networkConsentKey, value);
                // Storing consent also marks it as asked.
                preferences.set(PreferencesSync.networkConsentAskedKey, true);
                break;
            case 4:
                // As in setLanguage, storing a language also records that the prompt was answered.
                preferences.set(PreferencesSync.languageKey, value);
                preferences.set(PreferencesSync.languageAskedKey, true);
                break;
            // Catches variant 5 and any other number, writing value as the proxy choice.
            default:
                preferences.set(PreferencesSync.useProxyKey, value);
        }
        return Unit.INSTANCE;
    }
}
