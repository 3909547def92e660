/*
 * Runs a full scan through MainActivity under Robolectric, with the first-run answers written to
 * shared preferences before each test. texts walks the view tree collecting TextView strings, and
 * awaitSummary advances the main looper in 50 ms steps until one of the three verdict titles
 * shows. runServiceIntents replays the services the scan started into one
 * DetectionLiveUpdateService, so its notification can be read. One test checks that each check
 * step's name and exactly one verdict appear, and that notification 1001 agrees with the verdict
 * in title and colour. The other forces ro.debuggable to 1, expands the property card, then
 * rescans with the value at 0.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.studio.duckdetector.service.DetectionLiveUpdateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The scan on the main screen, through MainActivity after the first run was answered.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScanScreenTest {
    private ActivityController<MainActivity> controller;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void firstRunAnswered() {
        PreferencesSyncTest.newStart();
        AndroidKeyStoreProvider.install();
        // commit writes synchronously, so these answers are stored before the activity built in
        // the test reads them.
        app.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putInt("network_consent", 2)
                .putBoolean("network_consent_asked", true).putBoolean("language_asked", true)
                .putString("language", "en").commit();
    }

    private static void texts(View view, ArrayList<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // Walks depth first, a view before its children, so out holds the texts in tree order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private ArrayList<String> shown() {
        return shown(controller.get());
    }

    private static ArrayList<String> shown(Activity activity) {
        ArrayList<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private ArrayList<String> awaitSummary() throws InterruptedException {
        return awaitSummary(controller.get());
    }

    /** Runs the main thread (the scan's delays included) until the summary's verdict shows. */
    static ArrayList<String> awaitSummary(Activity activity) throws InterruptedException {
        List<String> verdicts = Arrays.asList(activity.getString(R.string.status_safe_title),
                activity.getString(R.string.status_warning_title), activity.getString(R.string.status_danger_title));
        // The loop runs at most 1200 rounds, each with 50 ms of looper time and 25 ms of real
        // sleep. The looper time lets the scan's posted delays elapse, while the sleep gives work
        // on other threads time to finish.
        for (int i = 0; i < 1200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            ArrayList<String> shown = shown(activity);
            // disjoint is false as soon as any verdict title is among the shown texts.
            if (!Collections.disjoint(shown, verdicts)) {
                return shown;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no summary: " + shown(activity));
    }

    /** The results header's icon button: the box around the icon named "Refresh", or null. */
    private View refreshButton() {
        return refreshButton(controller.get());
    }

    private static View refreshButton(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.refresh),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The match is the icon's content description, and its parent is the box that takes the
        // click. Only the first match is used.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    /** Runs the intents the scan sent to the live-update service, as the system would. */
    private void runServiceIntents() {
        // One service instance is built from the first intent and reused, so each later intent
        // reaches the same instance.
        ServiceController<DetectionLiveUpdateService> service = null;
        Intent intent;
        int id = 0;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(DetectionLiveUpdateService.class, intent).create();
            }
            // Start ids count up from 1 with flags 0, numbering the commands in the order the
            // intents were sent.
            service.withIntent(intent).startCommand(0, ++id);
        }
    }

    @Test
    public void scanRunsToTheSummaryWithOneCardPerCheckAndLeavesTheResultNotification() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(shown().contains(app.getString(R.string.scanning)));
        ArrayList<String> summary = awaitSummary();
        for (DetectionModule check : new DuckCheckRunner().getCheckSteps()) {
            assertTrue(check.getName() + " in " + summary, summary.contains(check.getName()));
        }
        assertFalse(summary.contains(app.getString(R.string.scanning)));
        // What this host holds decides the verdict; the summary and the notification must agree on it.
        int[] titles = {R.string.status_safe_title, R.string.status_warning_title, R.string.status_danger_title};
        int[] colors = {DetectionNotifier.COLOR_GREEN, DetectionNotifier.COLOR_ORANGE, DetectionNotifier.COLOR_RED};
        int verdict = -1;
        // Exactly one title may match. The assertion inside fails if a second title is found once
        // verdict is already set.
        for (int i = 0; i < titles.length; i++) {
            if (summary.contains(app.getString(titles[i]))) {
                assertEquals(summary.toString(), -1, verdict);
                verdict = i;
            }
        }
        assertTrue(summary.toString(), verdict >= 0);

        runServiceIntents();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification result = shadowOf(manager).getNotification(1001);
        assertNotNull(result);
        // colors and titles share indexes, so the notification must carry the colour paired with
        // the title the summary showed.
        assertEquals(colors[verdict], result.color);
        assertEquals(app.getString(titles[verdict]), result.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /** The nearest clickable view around the text shown. */
    private View clickableAround(String text) {
        ArrayList<View> found = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the first view showing the text until it reaches an ancestor that is
        // clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aFlaggedPropertyShowsAsCriticalInThePropertyCardAndTheHeadersReScanRunsAgain() throws Exception {
        // The override is set before the activity starts, so the first scan already sees
        // ro.debuggable as 1.
        ShadowSystemProperties.override("ro.debuggable", "1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<String> summary = awaitSummary();
        assertTrue(summary.toString(), summary.contains(app.getString(R.string.status_danger_title)));
        assertTrue(summary.toString(), summary.contains(app.getString(R.string.property_analysis)));
        assertTrue(summary.toString(), summary.contains(app.getString(R.string.critical_chip_format, 1)));
        // The property name is absent while the card is collapsed and appears only after the card
        // is clicked.
        assertFalse(summary.toString(), summary.contains("ro.debuggable"));
        clickableAround("System Properties").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown().toString(), shown().contains(app.getString(R.string.detected_properties)));
        assertTrue(shown().toString(), shown().contains("ro.debuggable"));

        // The value is set back to 0 before the header's refresh, so the second summary must show
        // properties OK and no critical chip.
        ShadowSystemProperties.override("ro.debuggable", "0");
        refreshButton().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown().contains(app.getString(R.string.scanning)));
        summary = awaitSummary();
        assertTrue(summary.toString(), summary.contains(app.getString(R.string.properties_ok)));
        assertFalse(summary.toString(), summary.contains(app.getString(R.string.critical_chip_format, 1)));
    }
}
