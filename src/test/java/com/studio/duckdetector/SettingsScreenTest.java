/*
 * Drives the settings page of MainActivity after seeding the shared preferences so that the
 * first-run questions are skipped, with network consent 1 and the proxy on. Each test calls
 * start(), which waits for the Main screen's scan to end and then clicks the settings nav item.
 * The tests then find views by walking the decor view or the latest showing dialog, click them,
 * and idle the main looper so the results are applied before the asserts. They cover the network
 * and proxy switches across a restart, the language picker, the duck tap counter and its dialog,
 * the wallpaper download and a link.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings page, opened from the nav bar of MainActivity once the first run is answered. */
@RunWith(RobolectricTestRunner.class)
public final class SettingsScreenTest {
    /**
     * Set by start() and replaced when a test starts the activity again, so decor() reads the
     * current instance.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void firstRunAnswered() {
        PreferencesSyncTest.newStart();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so these answers are stored before MainActivity is built;
        // network_consent 1 and use_proxy true are what the first test reads as both switches
        // checked.
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putBoolean("network_consent_asked", true)
                .putInt("network_consent", 1).putBoolean("language_asked", true).putBoolean("use_proxy", true).commit();
    }

    /** Opens the page once the scan that the Main screen starts has ended, as the taps are timed. */
    private MainActivity start() throws InterruptedException {
        // setup() takes the activity through create, start and resume; awaitSummary then blocks
        // until the scan that the Main screen starts has shown its summary.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScanScreenTest.awaitSummary(controller.get());
        ArrayList<View> found = new ArrayList<>();
        // The icon carries the content description, but the click goes to its parent; an empty
        // result makes get(0) throw IndexOutOfBoundsException.
        decor().findViewsWithText(found, "Filled.Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).performClick();
        // Runs the queued navigation so the settings page is composed before the caller searches
        // it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private View decor() {
        return controller.get().getWindow().getDecorView();
    }

    /**
     * Returns the decor view of the latest dialog only while it is showing, otherwise null, which
     * is how the tests assert that no dialog is open.
     */
    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Pre-order depth-first walk: a view is tested before its children, so matches come out in
     * tree order, which gives the network switch index 0 and the proxy switch index 1 in
     * switches().
     */
    private static void collect(View v, Predicate<View> test, List<View> out) {
        if (test.test(v)) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), test, out);
        }
    }

    /** The network and proxy switches of the page, in that order. */
    private List<Switch> switches() {
        List<View> views = new ArrayList<>();
        collect(decor(), v -> v instanceof Switch, views);
        List<Switch> out = new ArrayList<>();
        for (View v : views) {
            out.add((Switch) v);
        }
        return out;
    }

    /**
     * Takes the first TextView whose text equals the argument exactly, then climbs to the nearest
     * ancestor with a click listener, since the label itself is not always the clickable view; no
     * match makes get(0) throw.
     */
    private static void tapText(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), views);
        View v = views.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling after each click lets posted state changes and recomposition finish before the
        // next lookup.
        ShadowLooper.idleMainLooper();
    }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Snapshots the child jobs of PreferencesSync.taskScheduler's scope and blocks in runBlocking
     * until all have completed; jobs launched after the snapshot are not waited for.
     */
    private static void awaitSyncTasks() throws InterruptedException {
        List<Job> tasks = SequencesKt.toList(JobKt.getJob(PreferencesSync.taskScheduler.getCoroutineContext()).getChildren());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> AwaitKt.joinAll(tasks, (Continuation) k));
    }

    @Test
    public void networkOffDisablesTheProxySwitchAndARestartKeepsBoth() throws Exception {
        start();
        // Exactly two Switch views are on the page, and both start checked from the seeded consent
        // 1 and use_proxy true.
        assertEquals(2, switches().size());
        assertTrue(switches().get(0).isChecked());
        assertTrue(switches().get(1).isChecked());
        assertTrue(switches().get(1).isEnabled());
        // The proxy is turned off first, so the asserts after the restart show that it stays off
        // and is not just disabled.
        click(switches().get(1));
        assertFalse(PreferencesSync.useProxy.get());
        // Turning the network off stores consent 2, disables the proxy switch and clears
        // AttestationChecker.networkEnabled in the same click.
        click(switches().get(0));
        assertFalse(switches().get(0).isChecked());
        assertFalse(switches().get(1).isEnabled());
        assertEquals(2, PreferencesSync.networkConsent.get());
        assertFalse(AttestationChecker.networkEnabled);

        // The sync writes must finish before the activity is destroyed, so the new start reads
        // stored values rather than in-memory ones.
        awaitSyncTasks();
        controller.pause().stop().destroy();
        PreferencesSyncTest.newStart();
        start();
        assertFalse(switches().get(0).isChecked());
        assertFalse(switches().get(1).isChecked());
        assertFalse(switches().get(1).isEnabled());
        // The network switch stays usable, and turning it on enables the proxy again.
        click(switches().get(0));
        assertTrue(switches().get(1).isEnabled());
        // Consent returns to 1, the value that the setup seeded for the network on.
        assertEquals(1, PreferencesSync.networkConsent.get());
    }

    @Test
    public void aPickedLanguageIsStoredAndTheActivityComesBackWithIt() throws Exception {
        MainActivity first = start();
        // The label is read from resources, so the lookup matches whatever locale the activity is
        // in.
        tapText(decor(), first.getString(R.string.language_setting));
        View dialog = dialogRoot();
        assertNotNull(dialog);
        tapText(dialog, "\u65e5\u672c\u8a9e");
        // dialogRoot() is read again after the pick, as the confirm button is looked up in the
        // dialog that is showing at that moment.
        tapText(dialogRoot(), first.getString(R.string.confirm));
        assertEquals("ja", PreferencesSync.language.get());
        // controller.get() is read again because the activity comes back after the change, and the
        // new instance's configuration carries locale ja.
        assertEquals("ja", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** The view with the content description, as the page's icons are found. */
    private View described(String description) {
        ArrayList<View> found = new ArrayList<>();
        decor().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Climbs to the nearest ancestor with a click listener, as tapText does for text labels.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void eightQuickTapsOnTheDuckUnlockAndAPauseStartsTheCountAgain() throws Exception {
        start();
        // Tap i shows 8 - i more: the first tap says 7 more and the seventh says 1 more, and no
        // dialog opens yet.
        for (int i = 1; i <= 7; i++) {
            click(described("Duck"));
            assertEquals("\ud83e\udd86 " + (8 - i) + " more", ShadowToast.getTextOfLatestToast());
        }
        assertNull(dialogRoot());
        // A pause of 2.1 seconds between taps resets the count, so the next tap counts as the
        // first again.
        Thread.sleep(2100);
        click(described("Duck"));
        // After the pause the count starts again at one.
        assertEquals("\ud83e\udd86 7 more", ShadowToast.getTextOfLatestToast());
        // Taps two to seven after the reset, then the eighth opens the dialog, so eight taps
        // without a long pause are needed.
        for (int i = 2; i <= 7; i++) {
            click(described("Duck"));
        }
        assertNull(dialogRoot());
        click(described("Duck"));
        assertNotNull(dialogRoot());
    }

    @Test
    public void theUnlockedWallpaperIsSavedToDownloads() throws Exception {
        MainActivity activity = start();
        // Eight taps in a row open the unlocked dialog.
        for (int i = 0; i < 8; i++) {
            click(described("Duck"));
        }
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The resolver numbers its inserts from 1: the saved image is the first.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The first insert gets id 1, so appending 1 to the Downloads collection gives the URI
        // whose stream is captured in written.
        Uri item = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        resolver.registerOutputStream(item, written);
        tapText(dialogRoot(), activity.getString(R.string.download));
        String saved = activity.getString(R.string.saved_to_format, "Download/duck_detector_wallpaper.jpg");
        // The save ends asynchronously, so the loop polls up to 100 times with a 50 ms sleep,
        // about 5 seconds, idling the looper each round until the success toast shows.
        for (int i = 0; i < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        // The first insert statement belongs to the image: into Downloads, named
        // duck_detector_wallpaper.jpg under the Download folder.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("duck_detector_wallpaper.jpg", values.getAsString(MediaStore.Downloads.DISPLAY_NAME));
        assertEquals("Download", values.getAsString(MediaStore.Downloads.RELATIVE_PATH));
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The captured bytes must equal the raw wallpaper resource byte for byte, so the file is
        // copied without re-encoding.
        try (InputStream in = activity.getResources().openRawResource(R.drawable.wallpaper)) {
            in.transferTo(image);
        }
        assertArrayEquals(image.toByteArray(), written.toByteArray());
    }

    @Test
    public void aLinkOpensItsUrl() throws Exception {
        MainActivity activity = start();
        // The icon described as Rounded.Public is the link; the click must start an ACTION_VIEW
        // intent with its URL, read from the shadow's queue of started activities.
        click(described("Rounded.Public"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://author-site.example", intent.getDataString());
    }
}
