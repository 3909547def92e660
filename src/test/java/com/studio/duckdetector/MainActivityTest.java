/*
 * Launches the real MainActivity with the answer stores reset, then walks the first-run screens by
 * tapping views found through their string resources. The lookups search the open dialog when one
 * is showing, else the activity window. One test checks that the legal screen's Accept is gated by
 * its checkbox. The other runs agreement, consent, language and welcome to the end, then destroys
 * and restarts the activity to check that the answers and the chosen locale stayed.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    /**
     * Replaced by each start(), so the restart in the second test swaps it for a new controller.
     */
    private ActivityController<MainActivity> controller;

    /** A fresh install: no answers in memory or in the store (other tests share these statics). */
    @Before
    public void freshInstall() {
        PreferencesSyncTest.newStart();
    }

    private MainActivity start() {
        // setup takes the activity through create, start and resume; idling lets work it posts,
        // such as dialogs, appear before lookups.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The shown text in the open dialog if there is one, else in the activity. */
    private TextView text(int id) {
        MainActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing decides whether to search it or
        // fall back to the activity window.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // Strings are resolved through the activity, so they match its current locale; this
        // matters once the language has been switched.
        return find(root, activity.getString(id));
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that handles taps on the text. */
    private View clickable(int id) {
        View view = text(id);
        // A text that is not found makes view null here, and the test fails with a
        // NullPointerException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void tap(int id) {
        clickable(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void freshStartShowsTheLegalScreenAndTheToggleEnablesAccept() {
        start();
        assertNotNull(text(R.string.user_agreement_title));
        assertNotNull(text(R.string.disclaimer_title));
        assertNotNull(text(R.string.privacy_notice_title));
        // Accept starts disabled and becomes enabled only after the checkbox is tapped.
        assertFalse(clickable(R.string.agreement_accept).isEnabled());
        tap(R.string.agreement_checkbox);
        assertTrue(clickable(R.string.agreement_accept).isEnabled());
    }

    @Test
    public void firstRunFlowEndsOnTheMainScreenAndARestartKeepsIt() {
        start();
        tap(R.string.agreement_checkbox);
        tap(R.string.agreement_accept);
        // After Accept the agreement screen is gone, so its title is no longer found.
        assertNull(text(R.string.user_agreement_title));
        tap(R.string.allow);
        assertNotNull(text(R.string.language_setting));
        // This entry is matched by its literal label rather than a resource id, then walked up to
        // its clickable parent like clickable does.
        View japanese = (View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "日本語");
        while (!japanese.hasOnClickListeners()) {
            japanese = (View) japanese.getParent();
        }
        japanese.performClick();
        ShadowLooper.idleMainLooper();
        tap(R.string.confirm);
        // Picking the language recreated the activity; the welcome follows in the new one.
        tap(R.string.welcome_tip1_title);
        tap(R.string.welcome_tip2_title);
        tap(R.string.welcome_tip3_title);
        tap(R.string.confirm);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ja", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Full teardown, then a new launch: the second half checks that no agreement or dialog
        // comes back and that the locale is still ja.
        controller.pause().stop().destroy();
        start();
        assertNull(text(R.string.user_agreement_title));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ja", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
