/*
 * Checks that values written through PreferencesSync come back after a simulated restart. newStart
 * puts the in-memory fields back to their start values, drops the DataStore delegate's store and
 * empties FileStorage.activeFiles. The test writes through the setters and launches
 * StateSyncCoroutine tasks on PreferencesSync.taskScheduler, then waits for the scheduler's child
 * jobs. It then resets again and clears shared preferences, so the reload can only read the
 * DataStore file. The other test classes reuse newStart as their process reset.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class PreferencesSyncTest {

    /** What a new process starts with: defaults in memory and no store open. */
    static void newStart() {
        PreferencesSync.agreementAccepted.set(false);
        PreferencesSync.networkConsent.set(0);
        PreferencesSync.networkConsentAsked.set(false);
        PreferencesSync.languageAsked.set(false);
        PreferencesSync.language.set("system");
        PreferencesSync.crlLastFetched.set(0L);
        PreferencesSync.crlData.set(null);
        PreferencesSync.useProxy.set(false);
        PreferencesSync.syncInitialized.set(false);
        // Nulling the cached store and clearing the active-file set means the next load cannot
        // reuse the store object opened before the reset.
        DataStoreProvider.dataStoreDelegate.dataStore = null;
        FileStorage.activeFiles.clear();
    }

    private static void awaitSyncTasks() throws InterruptedException {
        // This takes a snapshot of the scheduler job's children as they are now, so jobs launched
        // after the call are not awaited. It must therefore run after the launches it is meant to
        // cover.
        List<Job> tasks = SequencesKt.toList(JobKt.getJob(PreferencesSync.taskScheduler.getCoroutineContext()).getChildren());
        // runBlocking holds the test thread until joinAll has completed for each job in the
        // snapshot.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> AwaitKt.joinAll(tasks, (Continuation) k));
    }

    @Test
    public void valuesWrittenToTheStoreAreLoadedOnTheNextStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        newStart();
        PreferencesSync.setNetworkConsent(context, true);
        PreferencesSync.setLanguage(context, "ja");
        PreferencesSync.setUseProxy(context, true);
        // DisclaimerClickHandler type 1 and the revocation-list cache write memory, then sync.
        PreferencesSync.agreementAccepted.set(true);
        // Each sync launch comes after the memory writes it must persist: the agreement flag
        // before this one, and the list and fetch time before the next.
        TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(context, null, 2), 3);
        PreferencesSync.crlLastFetched.set(42L);
        PreferencesSync.crlData.set("{\"entries\":{}}");
        TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(context, null, 0), 3);
        awaitSyncTasks();
        assertTrue(new File(context.getFilesDir(), "datastore/duck_detector_sync.preferences_pb").isFile());

        // In the second simulated start, memory is back at its defaults, so each true, nonzero or
        // non-default value asserted below must have been read back from storage.
        newStart();
        // Only the DataStore file is left to load from.
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        PreferencesSync.loadSyncPreferences(context);
        awaitSyncTasks();

        assertTrue(PreferencesSync.agreementAccepted.get());
        // The consent is kept as an int, and setNetworkConsent(context, true) reads back as 1.
        assertEquals(1, PreferencesSync.networkConsent.get());
        assertTrue(PreferencesSync.networkConsentAsked.get());
        assertTrue(PreferencesSync.languageAsked.get());
        assertEquals("ja", PreferencesSync.language.get());
        assertEquals(42L, PreferencesSync.crlLastFetched.get());
        assertEquals("{\"entries\":{}}", PreferencesSync.crlData.get());
        assertTrue(PreferencesSync.useProxy.get());
    }
}
