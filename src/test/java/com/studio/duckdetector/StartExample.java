package com.studio.duckdetector;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The README's start command: launches MainActivity under Robolectric, prints the texts that the
 * screen shows and saves a picture of it to target/start.png. Run with
 * {@code mvn -q test -Dtest=StartExample}; with {@code -Dstart.firstRunAnswered=true} the first run
 * counts as answered, and it prints the scan's progress, then the summary and cards once it ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        // Robolectric has no Android Keystore: the host supplies the device's, as a stand-in.
        AndroidKeyStoreProvider.install();
        // Boolean.getBoolean is true only when the system property is exactly "true" (case
        // ignored); otherwise the first run stays unanswered.
        boolean answered = Boolean.getBoolean("start.firstRunAnswered");
        if (answered) {
            // The answers of a user who went through the first run, as the app stores them.
            RuntimeEnvironment.getApplication().getSharedPreferences("duck_detector_sync_prefs", 0).edit()
                    .putBoolean("agreement_accepted", true).putInt("network_consent", 2)
                    .putBoolean("network_consent_asked", true).putBoolean("language_asked", true)
                    .putString("language", "en").commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        if (answered) {
            // The Main screen scans by itself: show its progress, then wait for the summary.
            ArrayList<String> progress = new ArrayList<>();
            // Collected before the wait, so this is what the screen shows just after start.
            collect(activity.getWindow().getDecorView(), progress);
            progress.forEach(System.out::println);
            System.out.println("----");
            ScanScreenTest.awaitSummary(activity);
        }
        View root = activity.getWindow().getDecorView();
        // A showing dialog, such as a first-run question, is printed and drawn in place of the
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        ArrayList<String> texts = new ArrayList<>();
        collect(root, texts);
        texts.forEach(System.out::println);
        // Nothing lays out the tree at this size, so it is measured and laid out by hand before it
        // is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        // ARGB_8888 takes 4 bytes a pixel: 1080 × 2280 × 4 = 9,849,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View view, ArrayList<String> texts) {
        // Hidden or fully transparent views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
