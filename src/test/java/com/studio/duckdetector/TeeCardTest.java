/*
 * Checks the TEE finding card on the Main screen. One test lets MainActivity run its scan against
 * the installed keystore provider and reads every TextView text until the card's heading appears,
 * then checks the verdict rows and expands the certificate list. The other composes a FindingCard
 * straight from a hand-made DetectorResult to show the RKP section. The setup seeds the first-run
 * answers with network consent 2 and English, so the activity starts scanning at once.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The TEE check's card on the main screen, through MainActivity after the first run was answered,
 * on the stand-in keystore.
 */
@RunWith(RobolectricTestRunner.class)
public final class TeeCardTest {
    private ActivityController<MainActivity> controller;
    /**
     * The application context, used both to seed the preferences and to read the expected strings
     * in the app's language.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void firstRunAnswered() {
        PreferencesSyncTest.newStart();
        // Registers the keystore provider that the check's key and attestation calls run against.
        AndroidKeyStoreProvider.install();
        app.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putInt("network_consent", 2)
                .putBoolean("network_consent_asked", true).putBoolean("language_asked", true)
                .putString("language", "en").commit();
    }

    /**
     * Collects the text of every TextView in tree order, empty ones included, whether visible or
     * not.
     */
    private static void texts(View view, ArrayList<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Depth-first search returning the first TextView whose text equals the argument, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ArrayList<String> shown() {
        ArrayList<String> out = new ArrayList<>();
        texts(controller.get().getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void teeCardShowsWhatTheCheckComputedOnTheStandInKeystore() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        String heading = app.getString(R.string.hardware_security_level);
        // Polls up to 1200 rounds, each advancing the main looper 50 ms and sleeping 25 ms, about
        // 30 seconds of wall time, until the card's heading shows.
        for (int i = 0; i < 1200 && !shown().contains(heading); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ArrayList<String> card = shown();
        assertTrue(card.toString(), card.contains(heading));
        // The stand-in attests at the software level, under its own root: neither a real nor a
        // fake TEE, and an OEM chain of two certificates that is not Google-signed.
        assertTrue(card.toString(), card.contains("Software"));
        assertFalse(card.toString(), card.contains("Real Software") || card.contains("Fake Software") || card.contains("TEE Broken"));
        assertTrue(card.toString(), card.contains("OEM Provisioned Chain"));
        assertTrue(card.toString(), card.contains("OEM"));
        // Its keys were not provisioned remotely: no RKP section.
        assertFalse(card.toString(), card.contains(app.getString(R.string.remote_key_provisioning)));
        // The chain report: its title and count, and the tampering row, whose chain links match.
        String count = app.getString(R.string.certificates_in_chain_format, 2);
        // The format is filled with 2, the leaf and its root, the chain length that the check
        // reports.
        assertTrue(card.toString(), card.contains(app.getString(R.string.certificate_chain)) && card.contains(count));
        assertTrue(card.toString(), card.contains(app.getString(R.string.certificate_tampering_check))
                && card.contains(app.getString(R.string.no_tampering_detected)) && card.contains(app.getString(R.string.pass)));
        // Rows starting with #0 are the per-certificate entries, which stay hidden until the chain
        // is expanded.
        assertFalse(card.toString(), card.stream().anyMatch(t -> t.startsWith("#0 ")));
        // Its button shows the chain's certificates.
        View view = find(controller.get().getWindow().getDecorView(), count);
        View button = null;
        // Walks up from the count text and, at each level, takes the first clickable child,
        // stopping at the first ancestor that has one, so the nearest clickable view wins.
        for (View up = view; button == null && up.getParent() instanceof ViewGroup; ) {
            up = (View) up.getParent();
            for (int i = 0; i < ((ViewGroup) up).getChildCount() && button == null; i++) {
                button = ((ViewGroup) up).getChildAt(i).isClickable() ? ((ViewGroup) up).getChildAt(i) : null;
            }
        }
        button.performClick();
        ShadowLooper.idleMainLooper();
        card = shown();
        assertTrue(card.toString(), card.stream().anyMatch(t -> t.startsWith("#0 ")));
        assertTrue(card.toString(), card.contains("googleRoot: Root certificate is not Google-signed"));
        // After expansion the bootloader and lock rows appear, matching the unlocked state that
        // the check reports.
        assertTrue(card.toString(), card.contains("Bootloader: UNLOCKED"));
        assertTrue(card.toString(), card.contains("deviceLocked: false"));
    }

    /** A chain whose keys were provisioned remotely shows the RKP section with its chips. */
    @Test
    public void anRkpProvisionedChainShowsItsSection() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A bare Compose host replaces the content, so the card renders on its own without waiting
        // for a scan.
        ComposeHostView host = new ComposeHostView(controller.get());
        controller.get().setContentView(host);
        // Each details line has four fields separated by '|'; these three INFO lines carry the RKP
        // facts that the card reads.
        DetectorResult result = new DetectorResult(1, KeyAttestationChecker.NAME, "TEE",
                "INFO|I|rkpProvisioned|true\nINFO|I|rkpValidityDays|30\nINFO|I|rkpServerSigned|true\n");
        // The raw Function2 cast lets Java pass a composable lambda: the Composer arrives as the
        // first argument, and Unit is returned.
        host.setContent((kotlin.jvm.functions.Function2) (c, changed) -> {
            FindingCard.show(result, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        ArrayList<String> card = shown();
        assertTrue(card.toString(), card.contains(app.getString(R.string.remote_key_provisioning)));
        assertTrue(card.toString(), card.contains(app.getString(R.string.rkp_server_signed)));
    }
}
