/*
 * Mounts DuckScreenContent in a ComposeHostView of a bare activity and taps the nav buttons, found
 * by their icons' content descriptions. It then checks both the shared page state and, by alpha,
 * which layer is visible.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class DuckScreenContentTest {

    /** Taps the round nav button that shows the named icon. */
    private static void tap(View host, String icon) {
        ArrayList<View> found = new ArrayList<>();
        // The match is the icon itself; its parent is the clickable button, and the first match is
        // used.
        host.findViewsWithText(found, icon, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).performClick();
        // Idling the main looper lets the click's recomposition finish before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void navBarSwitchesScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The page state is shared: taps write it, and the assertions read it.
        ValueSetter page = StateFactory.mutableState(SectionViews.Main);
        DuckScreenContent content = new DuckScreenContent(activity, StateFactory.mutableState(Boolean.TRUE), page);
        host.setContent((Function2) (c, changed) -> content.invoke(new NoopHandler(), Boolean.FALSE, c, 0));
        ShadowLooper.idleMainLooper();

        tap(host, "Filled.Settings");
        assertEquals(SectionViews.Settings, page.getValue());
        // The layers' box: the settings layer (second) is now the one shown.
        ViewGroup layers = (ViewGroup) ((ViewGroup) ((ViewGroup) host.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Alpha 1 on the second layer and 0 on the first shows that settings is fully in front.
        assertEquals(1.0f, layers.getChildAt(1).getAlpha(), 0.0f);
        assertEquals(0.0f, layers.getChildAt(0).getAlpha(), 0.0f);
        tap(host, "Filled.Home");
        assertEquals(SectionViews.Main, page.getValue());
    }
}
