/*
 * Drives the three first-run dialogs (network consent, language choice and welcome tips) in a
 * plain Robolectric activity, stacking them inside a composition host the same way the app does.
 * Three boolean states decide which layers are composed, and the dialog tasks flip those states as
 * answers come in. A test sets which layer starts open, calls showFlow, then finds buttons by
 * their text in the latest shown dialog and taps them. The main looper is idled after each tap, so
 * recomposition and any newly opened dialog are in place before the next lookup.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public final class FirstRunDialogsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own set-up activity and its
     * own three states.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Layer flags are read by showFlow and handed to the dialog tasks, which set them as the user
     * answers. Consent starts open and the other two start closed, so a test that begins at a
     * later layer changes them before showFlow.
     */
    private final ValueSetter dialog = StateFactory.mutableState(true);
    private final ValueSetter language = StateFactory.mutableState(false);
    private final ValueSetter welcome = StateFactory.mutableState(false);

    @Before
    public void answersLoaded() {
        // As after MainActivity's start: the stored answers are in memory, none given yet.
        PreferencesSync.syncInitialized.set(true);
        // Consent 0 with syncInitialized true is the "loaded but unanswered" state. useProxy
        // starts false so the Allow test can show that the switch turned it on.
        PreferencesSync.networkConsent.set(0);
        PreferencesSync.useProxy.set(false);
    }

    /**
     * Uses a fresh host as the content view, then idles the looper so the first composition and
     * any dialog it opens exist before lookups.
     */
    private void show(Function2 content) {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(content);
        ShadowLooper.idleMainLooper();
    }

    /** The dialog layers as AgreementTransitionScreen builds them. */
    private void showFlow() {
        show((cc, ch) -> {
            Composer c = (Composer) cc;
            // Each layer in its own group, as AgreementTransitionScreen keys them, so that one
            // layer's remembered values never land in another's.
            c.startReplaceGroup(1);
            // Each layer is composed only while its flag is true; since the flags are states, a
            // task flipping one recomposes this lambda and adds or drops that dialog.
            if ((Boolean) dialog.getValue()) {
                // The consent dialog gets all three flags so its answer can close it and open
                // either the language or the welcome layer next.
                Presenter.present(new StepTask(activity, dialog, language, welcome, 1),
                        new DetectorTask(activity, dialog, language, welcome, 0), c, 0);
            }
            // Closes the group opened above; every startReplaceGroup needs its end, or later
            // groups would nest under the wrong parent.
            c.end(false);
            c.startReplaceGroup(2);
            if ((Boolean) language.getValue()) {
                Logger.record(PreferencesSync.language.get(), new StatusActionHandler(activity, language, welcome, 0), c, 0);
            }
            c.end(false);
            c.startReplaceGroup(3);
            if ((Boolean) welcome.getValue()) {
                // Only the welcome flag is passed, so this layer can close only itself.
                Painter.draw(new StateDispatcher(welcome, 4), c, 6);
            }
            c.end(false);
            return Unit.INSTANCE;
        });
    }

    /**
     * Depth-first, pre-order search that returns the first view, the start view included, that
     * passes the test, or null; for a non-ViewGroup the loop condition fails at once.
     */
    private static View find(View v, Predicate<View> test) {
        if (test.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** In the open dialog, the view that handles taps on the text, or null without the text. */
    private static View button(String text) {
        // Only the most recently shown dialog is searched, so after a layer change lookups see the
        // new dialog.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
        // The matched text view usually has no listener itself, so the walk climbs its parents to
        // the one that takes the click.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(View view) {
        // Idling after the click lets state changes recompose and new dialogs show before the
        // caller looks again.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void welcomeConfirmStaysDisabledWhileATipIsUnticked() {
        dialog.setValue(false);
        welcome.setValue(true);
        showFlow();
        // All three tips must be ticked before Confirm is enabled. Each tip is then unticked alone
        // (Confirm must turn disabled) and ticked back, so each one is shown to gate it.
        String[] tips = {"Root Detection", "Hook Detection", "Attestation Check"};
        for (String tip : tips) {
            tap(button(tip));
        }
        assertTrue(button("Confirm").isEnabled());
        for (String tip : tips) {
            tap(button(tip));
            assertFalse(tip, button("Confirm").isEnabled());
            tap(button(tip));
        }
        tap(button("Confirm"));
        assertFalse((Boolean) welcome.getValue());
    }

    @Test
    public void allowStoresConsentAndProxyThenAsksTheLanguage() {
        // With the language not yet asked, Allow must lead to the language layer.
        PreferencesSync.languageAsked.set(false);
        showFlow();
        // The consent dialog's Switch is tapped before Allow, and the asserts below expect that
        // tap to have set useProxy.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof Switch));
        tap(button("Allow"));
        assertEquals(1, PreferencesSync.networkConsent.get());
        assertTrue(AttestationChecker.networkEnabled);
        assertTrue(PreferencesSync.useProxy.get());
        assertFalse((Boolean) dialog.getValue());
        // Finding the English entry in the latest dialog shows the language layer opened.
        assertNotNull(button("English"));
    }

    @Test
    public void denyStoresTheRefusalAndSkipsAnAnsweredLanguage() {
        // With the language already asked, Deny must skip straight to the welcome layer.
        PreferencesSync.languageAsked.set(true);
        // Starting networkEnabled at true makes the false after Deny meaningful.
        AttestationChecker.networkEnabled = true;
        showFlow();
        tap(button("Deny"));
        assertEquals(2, PreferencesSync.networkConsent.get());
        assertFalse(AttestationChecker.networkEnabled);
        assertFalse((Boolean) language.getValue());
        // The first welcome tip being present shows the welcome layer followed directly.
        assertNotNull(button("Root Detection"));
    }
}
