/*
 * Tests the settings page's revocation-list card and the about card's update check through
 * MainActivity against a local StandInServer. firstRunAnswered resets checker state, stores
 * network consent through PreferencesSync and writes the first-run answers to shared preferences.
 * Each test publishes its server, then start builds the activity, waits for
 * AttestationChecker.initialized and opens settings. Views are found by exact text or content
 * description and tapped through their nearest ancestor with a click listener. await polls a
 * condition for about 5 s while idling the main looper, and tearDown closes the server the test
 * assigned.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page's network parts through MainActivity, once the first run is answered: the
 * certificate revocation list card (J5) and the about card's update check (J6), both against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsNetworkTest {
    private Context context;
    private ActivityController<MainActivity> controller;
    private StandInServer server;

    @Before
    public void firstRunAnswered() throws Exception {
        context = RuntimeEnvironment.getApplication();
        RevocationListTest.newChecker(context);
        // setNetworkConsent launches a sync job, which is awaited so consent reaches the store.
        // The second newChecker then clears the in-memory copy, so consent has to be loaded from
        // storage.
        PreferencesSync.setNetworkConsent(context, true);
        RevocationListTest.awaitSyncTasks();
        RevocationListTest.newChecker(context);
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putBoolean("network_consent_asked", true)
                .putInt("network_consent", 1).putBoolean("language_asked", true).commit();
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("duckdetector.server");
    }

    /** Starts the app, waits for the stored list to load and opens the settings page. */
    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settings is opened only once initialized is true, so the card sees the loaded list.
        await(() -> AttestationChecker.initialized);
        ArrayList<View> found = new ArrayList<>();
        decor().findViewsWithText(found, "Filled.Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View decor() {
        return controller.get().getWindow().getDecorView();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls of 10 ms each. On timeout it returns quietly and leaves the failure to
        // the caller's assertion. The final idle runs work posted by the last change.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private static List<String> texts(View root) {
        ArrayList<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private boolean shows(String text) {
        return texts(decor()).contains(text);
    }

    /** The view whose text or description is exactly text, depth first. */
    private static View find(View v, String text) {
        // A view matches when its text or its content description equals text exactly. A view
        // lacking either is compared against an empty string instead.
        if (text.contentEquals(v instanceof TextView ? ((TextView) v).getText() : "")
                || text.contentEquals(v.getContentDescription() != null ? v.getContentDescription() : "")) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tappable view around the text or the icon so described. */
    private static View tappable(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(View root, String text) {
        tappable(root, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void refreshShowsTheRevokedCountAndDownloadSavesTheList() throws Exception {
        server = RevocationListTest.serve(context, StandInServer.STATUS_PATH, RevocationListTest.LIST);
        start();
        tap(decor(), context.getString(R.string.refresh));
        // The refresh goes to the server, and the wait ends when the success message shows.
        await(() -> shows(context.getString(R.string.successfully_updated)));
        assertTrue(texts(decor()).toString(), shows(context.getString(R.string.cache_valid)));
        // LIST has three entries, which gives this count.
        assertTrue(shows("3 revoked certificates"));
        assertTrue(shows(context.getString(R.string.expires_in)));

        tap(decor(), context.getString(R.string.download));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only files whose names start with attestation_status_ are counted, and exactly one is
        // expected.
        File[] files = context.getExternalFilesDir(null).listFiles((d, n) -> n.startsWith("attestation_status_"));
        assertEquals(1, files.length);
        assertEquals(context.getString(R.string.saved_to_format, files[0].getAbsolutePath()), ShadowToast.getTextOfLatestToast());
        JSONObject json = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        assertEquals(3, json.getInt("entry_count"));
        // The saved file keeps the lower-cased keys, so 1F2E3D is read as 1f2e3d.
        assertEquals("KEY_COMPROMISE", json.getJSONObject("entries").getJSONObject("1f2e3d").getString("reason"));
    }

    /** A Download whose file cannot be written shows the error toast. */
    @Test
    public void aDownloadThatCannotWriteShowsTheError() throws Exception {
        server = RevocationListTest.serve(context, StandInServer.STATUS_PATH, RevocationListTest.LIST);
        start();
        // The file is named by the second of the tap: folders of those names stand in its way.
        long now = System.currentTimeMillis();
        for (int s = 0; s < 30; s++) {
            new File(context.getExternalFilesDir(null), "attestation_status_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(now + s * 1000L)) + ".json").mkdirs();
        }
        tap(decor(), context.getString(R.string.download));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // error_format filled with an empty argument gives the prefix the error toast must start
        // with.
        assertTrue(toast, toast.startsWith(context.getString(R.string.error_format, "")) && toast.contains("attestation_status_"));
    }

    @Test
    public void aStoredListOlderThanADayShowsExpired() throws Exception {
        // The server answers nothing, so a fetch during the start keeps the stored list.
        server = RevocationListTest.serve(context, StandInServer.STATUS_PATH, "");
        // serve needs some content and publishes the server address. The file is then
        // unregistered, so each request gets HTTP 404.
        server.files.clear();
        PreferencesSync.setNetworkConsent(context, true);
        // The fetch time is one day plus one minute in the past, beyond the 86400000 ms limit.
        PreferencesSync.crlLastFetched.set(System.currentTimeMillis() - 86400000L - 60000L);
        PreferencesSync.crlData.set("{\"abc123\": {\"status\": \"REVOKED\"}, \"0bad\": {\"status\": \"REVOKED\"}}");
        TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(context, null, 0), 3);
        RevocationListTest.awaitSyncTasks();
        RevocationListTest.newChecker(context);
        start();
        assertTrue(texts(decor()).toString(), shows(context.getString(R.string.cache_expired)));
        assertTrue(shows("2 revoked certificates"));
        assertTrue(shows(context.getString(R.string.last_updated)));
        // An expired list shows when it was last updated and no expiry countdown.
        assertFalse(shows(context.getString(R.string.expires_in)));
    }

    /** Taps "Check for Updates" with the server answering json, or nothing (HTTP 404) for null. */
    private void checkUpdate(String json) throws Exception {
        // For null an empty file is served and then unregistered, so the update path answers HTTP
        // 404.
        server = RevocationListTest.serve(context, StandInServer.UPDATE_PATH, json == null ? "" : json);
        if (json == null) {
            server.files.clear();
        }
        start();
        tap(decor(), context.getString(R.string.check_update));
        // The wait ends once the checking label is gone, whichever way the check ended.
        await(() -> !shows(context.getString(R.string.checking_update)));
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogWhichLaterCloses() throws Exception {
        // versionCode 106 is one above the 105 that theSameVersionIsCurrent expects to be reported
        // as current.
        checkUpdate("{\"versionCode\": 106, \"versionName\": \"1.9.16\", \"changelog\": [\"Faster scan\", \"New checks\"]}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), dialog.isShowing() && shown.contains("1.9.16 (106)")
                && shown.contains("Faster scan") && shown.contains("New checks"));
        tap(dialog.getWindow().getDecorView(), context.getString(R.string.later));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameVersionIsCurrent() throws Exception {
        checkUpdate("{\"versionCode\": 105, \"versionName\": \"1.9.15-beta\", \"changelog\": []}");
        assertTrue(texts(decor()).toString(), shows(context.getString(R.string.already_latest_version)));
        // No dialog at all was shown during this run.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aServerErrorShowsTheFailure() throws Exception {
        // The server has no update.json: HTTP 404.
        checkUpdate(null);
        assertTrue(texts(decor()).toString(), shows(context.getString(R.string.failed_to_fetch)));
        assertFalse(shows(context.getString(R.string.already_latest_version)));
    }
}
