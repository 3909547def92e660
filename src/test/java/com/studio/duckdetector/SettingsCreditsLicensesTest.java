/*
 * Opens the settings page through MainActivity's navigation bar and checks two dialogs. The
 * licences dialog must list each entry of OpenSourceLicenses.LIBRARIES, fire a view intent when a
 * card is tapped and close on its close row. The credits dialog is opened by the button after the
 * channel link and shows six names. Views are found by text or content description, and taps climb
 * to the nearest ancestor with a click listener before idling the main looper. dialogRoot yields
 * the latest dialog only while it shows, so a closed dialog reads as null.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings page's licences page and credits, opened from the nav bar of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public final class SettingsCreditsLicensesTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void firstRunAnswered() {
        PreferencesSyncTest.newStart();
        Context context = RuntimeEnvironment.getApplication();
        // The first-run answers, with network consent stored as 1, are committed before each test
        // builds its activity.
        context.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putBoolean("network_consent_asked", true)
                .putInt("network_consent", 1).putBoolean("language_asked", true).commit();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // The settings icon is found by its content description, and the clickable navigation item
        // is its parent.
        controller.get().getWindow().getDecorView().findViewsWithText(found, "Filled.Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click((View) found.get(0).getParent());
        return controller.get();
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was ever shown and when the latest one has been
        // dismissed.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static View withText(View v, String text) {
        // contentEquals compares the whole CharSequence, so only an exact text match counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tapText(View root, String text) {
        View v = withText(root, text);
        // Climbs from the matched view to the first ancestor that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static void click(View v) {
        v.performClick();
        // Idling after the click runs the work the click posted to the main thread before the next
        // lookup.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLicencesRowOpensTheLibraryListWhoseCardsOpenTheirPagesAndCloseShutsIt() {
        MainActivity activity = start();
        tapText(activity.getWindow().getDecorView(), activity.getString(R.string.open_source_licenses));
        View page = dialogRoot();
        List<String> shown = texts(page, new ArrayList<>());
        for (Object library : OpenSourceLicenses.LIBRARIES) {
            assertTrue(((LibraryItem) library).name, shown.contains(((LibraryItem) library).name));
        }
        assertTrue(shown.contains("EPL 1.0"));
        tapText(page, "Bouncy Castle");
        // Robolectric records the started activity instead of launching it, so the tapped card's
        // intent can be read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.bouncycastle.org/", intent.getDataString());
        tapText(page, activity.getString(R.string.close));
        assertNull(dialogRoot());
    }

    @Test
    public void theButtonBesideTheLinksShowsTheSixCreditsAndItsCloseIconShutsThem() {
        MainActivity activity = start();
        View decor = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, "Rounded.Send", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View channel = (View) found.get(0).getParent();
        ViewGroup links = (ViewGroup) channel.getParent();
        // The credits button is the sibling right after the channel link's box in the same parent.
        click(links.getChildAt(links.indexOfChild(channel) + 1));
        View credits = dialogRoot();
        List<String> shown = texts(credits, new ArrayList<>());
        assertTrue(shown.contains(activity.getString(R.string.special_thanks)));
        for (String name : new String[]{"BlueHeron", "RiverStone", "MapleCoder", "\u6a58\u5b50\u6c7d\u6c34", "All LSPosed Devs", "_Quill"}) {
            assertTrue(name, shown.contains(name));
            found.clear();
            credits.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Each name must also be the content description of exactly one view in the dialog.
            assertEquals(name, 1, found.size());
        }
        found.clear();
        credits.findViewsWithText(found, activity.getString(R.string.close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The close icon is found by its description, and its parent is the part that takes the
        // click.
        click((View) found.get(0).getParent());
        assertNull(dialogRoot());
    }
}
