package com.studio.duckdetector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for the AndroidX ActivityResultRegistry of a ComponentActivity: maps launcher keys to
 * request codes, sends the notification-permission request and hands the answer to the observer of
 * the launched key.
 */
public final class ActivityResultRegistry {

    public final Activity activity;

    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();

    public final LinkedHashMap<Integer, String> codeToKey = new LinkedHashMap<>();

    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();

    public final ArrayList<String> launchedKeys = new ArrayList<>();

    /**
     * Observers of started keys; a key is only here between ON_START and ON_STOP.
     */
    public final LinkedHashMap<String, ResultObserver> callbacks = new LinkedHashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for POST_NOTIFICATIONS under the launcher's request code, so that the answer in
     * onRequestPermissionsResult finds its key again.
     */
    public final void dispatchNotify(int requestCode) {
        activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    /**
     * Returns false for a code this registry did not hand out, so the activity can pass it on.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        // A result with no started observer is dropped here, where AndroidX keeps it pending until
        // ON_START.
        ResultObserver observer = callbacks.get(key);
        // Only a launch that is still open gets the answer, and only once.
        if (observer != null && launchedKeys.remove(key)) {
            observer.deliver(resultCode, data);
        }
        return true;
    }
}
