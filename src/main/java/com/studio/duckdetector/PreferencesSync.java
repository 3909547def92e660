/*
 * Holds the app's sync preferences as static atomic values, loads them from the private
 * "duck_detector_sync_prefs" SharedPreferences store, and passes each change both to that store
 * and to a background task. loadSyncPreferences copies stored values only into fields still at
 * their defaults, then starts one state-sync task. Each setter updates memory first, writes to
 * disk with apply(), which returns before the write finishes, and then launches its own task on
 * the shared IO scope.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Keeps the sync preferences in memory, persists them to SharedPreferences
 * and launches background tasks that propagate changes.
 */
public abstract class PreferencesSync {
    // SharedPreferences keys
    public static final TextValue agreementAcceptedKey = new TextValue("agreement_accepted");
    public static final TextValue networkConsentKey = new TextValue("network_consent");
    public static final TextValue networkConsentAskedKey = new TextValue("network_consent_asked");
    public static final TextValue languageAskedKey = new TextValue("language_asked");
    public static final TextValue languageKey = new TextValue("language");
    public static final TextValue crlLastFetchedKey = new TextValue("crl_last_fetched");
    public static final TextValue crlDataKey = new TextValue("crl_data");
    public static final TextValue useProxyKey = new TextValue("use_proxy");

    // In-memory sync state
    public static final AtomicBoolean agreementAccepted = new AtomicBoolean(false);
    /**
     * 0 means no choice has been recorded yet; setNetworkConsent stores 1 for allow and 2 for
     * deny.
     */
    public static final AtomicInteger networkConsent = new AtomicInteger(0);
    public static final AtomicBoolean networkConsentAsked = new AtomicBoolean(false);
    public static final AtomicBoolean languageAsked = new AtomicBoolean(false);

    /**
     * "system" is the default, and loadSyncPreferences only replaces the language while it still
     * equals "system".
     */
    public static final AtomicReference<String> language = new AtomicReference<>("system");
    public static final AtomicLong crlLastFetched = new AtomicLong(0L);
    public static final AtomicReference<String> crlData = new AtomicReference<>(null);
    public static final AtomicBoolean useProxy = new AtomicBoolean(false);

    /**
     * Guards against repeated loading and makes sure the state-sync task is launched at most once
     * per process.
     */
    public static final AtomicBoolean syncInitialized = new AtomicBoolean(false);

    public static final CoroutineScope taskScheduler;

    static {
        // A supervisor job keeps one failing sync task from cancelling the scope or the other
        // tasks running in it.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Scope combining the root job with the background context, used for all sync tasks
        taskScheduler = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    public static void loadSyncPreferences(Context context) {
        if (!syncInitialized.get()) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
                // Each stored value is copied only while the field still holds its default, so a
                // value a setter put in memory before loading is not replaced by an older stored
                // one.
                if (!agreementAccepted.get()) agreementAccepted.set(prefs.getBoolean("agreement_accepted", false));
                if (networkConsent.get() == 0) networkConsent.set(prefs.getInt("network_consent", 0));
                if (!networkConsentAsked.get()) networkConsentAsked.set(prefs.getBoolean("network_consent_asked", false));
                if (!languageAsked.get()) languageAsked.set(prefs.getBoolean("language_asked", false));
                if (Intrinsics.areEqual(language.get(), "system")) {
                    String savedLang = prefs.getString("language", "system");
                    language.set(savedLang != null ? savedLang : "system");
                }
                // Unlike the fields above, useProxy is always reloaded, so a value set in memory
                // before loading is replaced by the stored value.
                useProxy.set(prefs.getBoolean("use_proxy", false));
            } catch (Exception e) {
                // ignored
            }

            // getAndSet closes the gap after the check above: if two threads load at once, both
            // may read the preferences but only the one that flips the flag launches the task. The
            // flag is also set when reading the preferences throws, so loading is not retried.
            if (!syncInitialized.getAndSet(true)) {
                StateSyncCoroutine task = new StateSyncCoroutine(context, null, 1);
                TaskLauncher.launch(taskScheduler, null, task, 3);
            }
        }
    }

    public static void setNetworkConsent(Context context, boolean allow) {
        // For example, allow = false stores 2, which marks an explicit refusal rather than the
        // unset value 0.
        int consent = allow ? 1 : 2;
        networkConsentAsked.set(true);
        networkConsent.set(consent);
        SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("network_consent_asked", true)
                .putInt("network_consent", consent)
                .apply();
        // The task receives the numeric consent code, 1 or 2, rather than the boolean.
        FdTrapBindCoroutine task = new FdTrapBindCoroutine(context, consent, null, 1);
        TaskLauncher.launch(taskScheduler, null, task, 3);
    }

    @SuppressWarnings("unused")
    public static void setLanguage(Context context, String lang) {
        // The language-asked flag is set together with the language, so loadSyncPreferences will
        // later treat the language question as already answered.
        languageAsked.set(true);
        language.set(lang);
        SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        prefs.edit()
                .putString("language", lang)
                .putBoolean("language_asked", true)
                .apply();
        LanguageSyncCoroutine task = new LanguageSyncCoroutine(context, lang, null, 1);
        TaskLauncher.launch(taskScheduler, null, task, 3);
    }

    public static void setUseProxy(Context context, boolean enabled) {
        // Memory is updated before the disk write so readers on other threads see the new value
        // right away.
        useProxy.set(enabled);
        SharedPreferences prefs = context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("use_proxy", enabled)
                .apply();
        ProxySyncCoroutine task = new ProxySyncCoroutine(context, enabled, null, 0);
        TaskLauncher.launch(taskScheduler, null, task, 3);
    }

}
