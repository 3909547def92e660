package com.studio.duckdetector;

import android.app.Activity;

/**
 * Applies a language that was just stored: the activity is recreated, and
 * MainActivity.attachBaseContext reads the stored code into the new context's locale.
 */
public final class DetectionLauncher {
    private DetectionLauncher() {
    }

    public static void launchDetection(Activity activity, String language) {
        // The language argument is not read, so the code must already be stored before this call
        // for the new context to pick it up.
        activity.recreate();
    }
}
