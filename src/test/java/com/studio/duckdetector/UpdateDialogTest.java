/*
 * Renders the update dialog inside a ComposeHostView on a Robolectric activity, gated by a mutable
 * state as the root content gates it. The test checks that the dialog shows the version as "name
 * (code)" and each changelog line. It then checks that clicking "Later" clears the gate, which
 * removes the dialog on the next recomposition, and that no activity is started.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class UpdateDialogTest {

    /**
     * Walks the view tree depth-first and collects every TextView in tree order. The ViewGroup
     * check sits in the loop condition, so a leaf view runs no iterations.
     */
    private static void texts(View v, ArrayList<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The update layer of the root content: shown while the flag is set, "Later" clears it. */
    @Test
    public void showsVersionAndChangelogAndLaterCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The gate starts true so that the first composition includes the dialog.
        ValueSetter gate = StateFactory.mutableState(true);
        UpdateInfo info = new UpdateInfo(106, "1.9.16", new ArrayList(Arrays.asList("Faster scan", "New checks")));
        // What StateDispatcher(gate, 5) does for "Later" in the root content.
        Function0 later = () -> {
            gate.setValue(false);
            return Unit.INSTANCE;
        };
        host.setContent((Function2) (c, ch) -> {
            if ((Boolean) gate.getValue()) {
                UpdateDialog.render(info, later, new DisclaimerClickHandler(activity, gate, 0), (Composer) c, 48);
            }
            return Unit.INSTANCE;
        });
        // Runs the pending composition so that the dialog window exists before getLatestDialog
        // reads it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        ArrayList<String> shown = new ArrayList<>();
        views.forEach(t -> shown.add(t.getText().toString()));
        assertTrue(shown.toString(), dialog.isShowing() && shown.containsAll(Arrays.asList("1.9.16 (106)", "Faster scan", "New checks")));
        ((View) views.get(shown.indexOf("Later")).getParent()).performClick();
        // Idles again so that the recomposition after the gate change runs and dismisses the
        // dialog.
        ShadowLooper.idleMainLooper();
        assertEquals(false, gate.getValue());
        assertFalse(dialog.isShowing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
