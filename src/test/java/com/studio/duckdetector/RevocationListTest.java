/*
 * Exercises AttestationChecker's status-list cache against a local StandInServer. setUp resets
 * checker and preference state and serves LIST at the status path. start repeats the app's start
 * sequence: it awaits pending sync jobs, loads preferences, awaits again and runs WallpaperSaver
 * task 0. fetch runs fetchAttestation in a blocking coroutine. The tests cover a fetched cache
 * surviving a restart, a stale cache with the server answering 404 and then recovering, no fetch
 * without consent, the card button's failure path, and MainActivity loading the stored list.
 * SettingsNetworkTest reuses several of these static helpers.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The attestation status list (J5) below the card: the fetch from the stand-in server into
 * AttestationChecker's 24 h cache, its persistence through PreferencesSync and WallpaperSaver task 0.
 */
@RunWith(RobolectricTestRunner.class)
public final class RevocationListTest {
    /**
     * There are three entries with mixed-case keys. The assertions expect them lower-cased in
     * order, so 1F2E3D becomes 1f2e3d. Only two entries carry a reason.
     */
    static final String LIST = "{\"entries\": {"
            + "\"1F2E3D\": {\"status\": \"REVOKED\", \"reason\": \"KEY_COMPROMISE\"},"
            + "\"c0ffee\": {\"status\": \"SUSPENDED\"},"
            + "\"abc123\": {\"status\": \"REVOKED\", \"reason\": \"SOFTWARE_FLAW\"}}}";

    Context context;
    StandInServer server;

    /** A new process: the checker's state as the object starts, the server and its property set. */
    static void newChecker(Context context) {
        // PreferencesSync is reset first, then the checker's cache, timestamp, last outcome, error
        // text, context and both static flags, so no test sees another test's list or consent.
        PreferencesSyncTest.newStart();
        AttestationChecker.INSTANCE.setAttestationCache(null);
        AttestationChecker.INSTANCE.setCacheTimestamp(0L);
        AttestationChecker.INSTANCE.setLastFetchSucceeded(null);
        AttestationChecker.INSTANCE.setNetworkError(null);
        AttestationChecker.INSTANCE.setContextRef(null);
        AttestationChecker.networkEnabled = false;
        AttestationChecker.initialized = false;
    }

    /** A server on this machine answering the status path with the given JSON. */
    static StandInServer serve(Context context, String path, String json) throws Exception {
        // The server is built with port 0 and its baseUrl is what gets published, so the tests
        // depend on no fixed port.
        StandInServer server = new StandInServer(0);
        // The served file's name is the path with slashes turned into underscores, so a path
        // /a/b.json is written as served_a_b.json in the cache directory.
        File file = new File(context.getCacheDir(), "served" + path.replace('/', '_'));
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        server.files.put(path, file);
        // The address is published as the duckdetector.server system property. tearDown clears it
        // again so it does not carry over into later tests.
        System.setProperty("duckdetector.server", server.baseUrl());
        return server;
    }

    /**
     * Runs a Kotlin suspend lambda, taking the scope and the continuation, to completion on the
     * test thread and returns its result.
     */
    static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static void awaitSyncTasks() throws InterruptedException {
        List<Job> tasks = SequencesKt.toList(JobKt.getJob(PreferencesSync.taskScheduler.getCoroutineContext()).getChildren());
        // This is the same snapshot-then-join as PreferencesSyncTest's private helper, but static
        // so that the settings tests can share it.
        run((scope, k) -> AwaitKt.joinAll(tasks, (Continuation) k));
    }

    /** What the app does at start: the preferences, then WallpaperSaver task 0. */
    static void start(Context context) throws InterruptedException {
        // The writes of an earlier answer finish first, as they would before a new process starts.
        awaitSyncTasks();
        PreferencesSync.loadSyncPreferences(context);
        // Loading launches sync jobs of its own. This second wait makes them finish before
        // WallpaperSaver task 0 runs on the loaded values.
        awaitSyncTasks();
        // Invoked inside runBlocking, so start returns only once this invoke has completed.
        run((scope, k) -> new WallpaperSaver(context, null, 0).invoke(scope, k));
    }

    static Triple fetch() throws InterruptedException {
        // The result is read as a Triple: getFirst is the NetworkCheckStatus, getSecond a message
        // and getThird the cache map.
        return (Triple) run((scope, k) -> AttestationChecker.INSTANCE.fetchAttestation((Continuation) k));
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        newChecker(context);
        server = serve(context, StandInServer.STATUS_PATH, LIST);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("duckdetector.server");
    }

    @Test
    public void fetchFillsTheCacheWhichTheNextStartLoads() throws Exception {
        PreferencesSync.setNetworkConsent(context, true);
        start(context);
        // start must have turned networkEnabled on from the consent stored just before it.
        assertTrue(AttestationChecker.networkEnabled);

        Triple result = fetch();
        assertEquals(NetworkCheckStatus.SUCCESS, result.getFirst());
        Map<String, CachedStatus> cache = AttestationChecker.INSTANCE.getAttestationCache();
        assertEquals("[1f2e3d, c0ffee, abc123]", cache.keySet().toString());
        assertEquals("KEY_COMPROMISE", cache.get("1f2e3d").reason);
        assertTrue(AttestationChecker.INSTANCE.isCacheFresh());
        // The fetch time is kept to show that the restart below restores the same timestamp
        // instead of fetching anew.
        long fetchedAt = AttestationChecker.INSTANCE.getCacheTimestamp();
        // Any sync job started by the fetch finishes here, before newChecker wipes the in-memory
        // state.
        awaitSyncTasks();

        newChecker(context);
        // With shared preferences cleared, the restored cache can only have come from the
        // DataStore file.
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        start(context);
        assertEquals(fetchedAt, AttestationChecker.INSTANCE.getCacheTimestamp());
        assertEquals(3, AttestationChecker.INSTANCE.getAttestationCache().size());
        assertEquals("SUSPENDED", AttestationChecker.INSTANCE.getAttestationCache().get("c0ffee").status);
        // A fresh cache answers without asking the server.
        int asked = server.requests.get();
        assertEquals(NetworkCheckStatus.SUCCESS, fetch().getFirst());
        assertEquals(asked, server.requests.get());
    }

    @Test
    public void aCacheOlderThanADayIsFetchedAgainAndKeptWhenTheFetchFails() throws Exception {
        AttestationChecker.networkEnabled = true;
        AttestationChecker.INSTANCE.setContextRef(new WeakReference<>(context));
        LinkedHashMap<String, CachedStatus> old = new LinkedHashMap<>();
        old.put("0bad", new CachedStatus("REVOKED", null));
        AttestationChecker.INSTANCE.setAttestationCache(old);
        // 86400000 ms is 24 h. Subtracting one more second makes the cache just over a day old, so
        // isCacheFresh is false.
        AttestationChecker.INSTANCE.setCacheTimestamp(System.currentTimeMillis() - 86400000L - 1000L);
        assertFalse(AttestationChecker.INSTANCE.isCacheFresh());

        // With no file registered for any path, each request is answered with HTTP 404.
        server.files.clear();
        Triple failed = fetch();
        assertEquals(NetworkCheckStatus.FAILED, failed.getFirst());
        assertEquals("Using expired cache: HTTP 404", failed.getSecond());
        // On failure the old map comes back as the very same instance, alongside a message that
        // prefixes the error text.
        assertSame(old, failed.getThird());
        assertEquals("HTTP 404", AttestationChecker.INSTANCE.getNetworkError());

        // A new server is needed to serve LIST again. It may listen on another port, which serve
        // republishes through the system property.
        server.close();
        server = serve(context, StandInServer.STATUS_PATH, LIST);
        assertEquals(NetworkCheckStatus.SUCCESS, fetch().getFirst());
        assertEquals(3, AttestationChecker.INSTANCE.getAttestationCache().size());
        assertTrue(AttestationChecker.INSTANCE.isCacheFresh());
    }

    @Test
    public void withoutNetworkConsentNothingIsFetched() throws Exception {
        PreferencesSync.setNetworkConsent(context, false);
        start(context);
        assertFalse(AttestationChecker.networkEnabled);

        Triple result = fetch();
        assertEquals(NetworkCheckStatus.NOT_CHECKED, result.getFirst());
        assertNull(result.getThird());
        // checkCached reports false here as well, and the server has counted no request at all.
        assertFalse((Boolean) run((scope, k) -> AttestationChecker.INSTANCE.checkCached((Continuation) k)));
        assertEquals(0, server.requests.get());
        assertNull(AttestationChecker.INSTANCE.getAttestationCache());
    }

    /** Runs the card's button action and waits until it clears its busy flag. */
    static void click(ButtonAction action) throws InterruptedException {
        action.invoke();
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so work
        // posted to the main dispatcher runs. The assertion after the loop fails if busy never
        // cleared.
        for (int i = 0; i < 500 && (Boolean) action.busy.getValue(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse((Boolean) action.busy.getValue());
    }

    @Test
    public void aFailedRefreshSaysSoAndKeepsNoList() throws Exception {
        PreferencesSync.setNetworkConsent(context, true);
        start(context);
        server.files.clear();
        ValueSetter result = StateFactory.mutableState(null);
        // revoked starts at 5 so the test can see the failed refresh set it to 0.
        ValueSetter revoked = StateFactory.mutableState(5);
        // The action runs on a scope built on the main dispatcher, which is why click has to keep
        // idling the main looper.
        click(new ButtonAction(true, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), StateFactory.mutableState(false),
                result, StateFactory.mutableState(1L), revoked, StateFactory.mutableState(true), 2));
        assertEquals(Boolean.FALSE, result.getValue());
        assertEquals(0, revoked.getValue());
        assertEquals("HTTP 404", AttestationChecker.INSTANCE.getNetworkError());
    }

    @Test
    public void mainActivityLoadsThePersistedListAtStart() throws Exception {
        PreferencesSync.setNetworkConsent(context, true);
        PreferencesSync.crlLastFetched.set(System.currentTimeMillis());
        PreferencesSync.crlData.set("{\"abc123\": {\"status\": \"REVOKED\"}}");
        // Persists the list and fetch time just set, before newChecker and the cleared shared
        // preferences leave only the stored copy.
        TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(context, null, 0), 3);
        awaitSyncTasks();
        newChecker(context);
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit().clear().commit();

        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // This loop sleeps without idling the main looper and gives up after about 5 s; the
        // assertions below then fail if initialized never turned true.
        for (int i = 0; i < 500 && !AttestationChecker.initialized; i++) {
            Thread.sleep(10);
        }
        assertTrue(AttestationChecker.networkEnabled);
        assertEquals("REVOKED", AttestationChecker.INSTANCE.getAttestationCache().get("abc123").status);
        // The list counts as fresh because its stored fetch time was taken at the start of this
        // test.
        assertTrue(AttestationChecker.INSTANCE.isCacheFresh());
    }
}
