package com.studio.duckdetector;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    static void texts(View v, ArrayList<String> out, String indent) {
        String d = indent + v.getClass().getSimpleName() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) d += " '" + ((TextView) v).getText() + "'";
        out.add(d);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out, indent + "  ");
    }

    @Test
    public void legal() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(a);
        a.setContentView(host);
        host.setContent((Function2) (c, ch) -> {
            DuckTheme.theme((Function2) (c2, ch2) -> { TaskEffect.launch((Function0) () -> { System.out.println("ACCEPTED"); return Unit.INSTANCE; }, (Composer) c, 0); return Unit.INSTANCE; }, (Composer) c);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        ArrayList<String> out = new ArrayList<>();
        texts(host, out, "");
        out.forEach(System.out::println);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(1080, 2280, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream f = new java.io.FileOutputStream("/tmp/legal.png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, f); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
