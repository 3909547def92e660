package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The update check (J6): update.json from the stand-in server, compared with version 105, opens
 * the root content's update dialog, or says the app is current, or that the check failed.
 */
@RunWith(RobolectricTestRunner.class)
public final class UpdateCheckTest {
    Activity activity;
    StandInServer server;
    ValueSetter checking = StateFactory.mutableState(false);
    ValueSetter latest = StateFactory.mutableState(false);
    ValueSetter failed = StateFactory.mutableState(false);
    ValueSetter showDialog = StateFactory.mutableState(false);
    ValueSetter update = StateFactory.mutableState(null);

    @Before
    public void setUp() {
        PreferencesSyncTest.newStart();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The root content past the first run, with the update dialog's flag and value.
        host.setContent(new AgreementTransitionScreen(activity, StateFactory.mutableState(false),
                StateFactory.mutableState(SectionViews.Main), StateFactory.mutableState(false),
                StateFactory.mutableState(false), StateFactory.mutableState(false), showDialog, update));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("duckdetector.server");
    }

    void check(String json) throws Exception {
        server = RevocationListTest.serve(activity, StandInServer.UPDATE_PATH, json);
        UpdateCheckAction action = new UpdateCheckAction(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), checking,
                latest, failed, showDialog, update);
        action.invoke();
        assertTrue((Boolean) checking.getValue());
        for (int i = 0; i < 500 && (Boolean) checking.getValue(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    static ArrayList<TextView> texts(View v, ArrayList<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void aNewerVersionOpensTheDialogWhichLaterCloses() throws Exception {
        check("{\"versionCode\": 106, \"versionName\": \"1.9.16\", \"changelog\": [\"Faster scan\", \"New checks\"]}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<TextView> views = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        ArrayList<String> shown = new ArrayList<>();
        views.forEach(t -> shown.add(t.getText().toString()));
        assertTrue(shown.toString(), dialog.isShowing()
                && shown.containsAll(Arrays.asList("1.9.16 (106)", "Faster scan", "New checks")));
        ((View) views.get(shown.indexOf("Later")).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(false, showDialog.getValue());
    }

    @Test
    public void theSameVersionIsCurrentAndAFailureSaysSo() throws Exception {
        check("{\"versionCode\": 105, \"versionName\": \"1.9.15-beta\", \"changelog\": []}");
        assertEquals(true, latest.getValue());
        assertEquals(false, failed.getValue());
        assertEquals(false, showDialog.getValue());
        assertNull(ShadowDialog.getLatestDialog());
        server.close();

        // The server has no update.json: HTTP 404.
        check("");
        assertEquals(false, latest.getValue());
        assertEquals(true, failed.getValue());
        assertNull(update.getValue());
    }
}
