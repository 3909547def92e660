package com.studio.duckdetector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for AndroidX ComponentActivity: an Activity with a lifecycle that its callbacks move
 * on, an activity-result registry that asks for permissions through this activity, and the
 * counter that numbers the registry keys.
 */
public class BaseActivityRef extends Activity implements Payload4 {

    /**
     * Static, so every activity shares one counter, while ComponentActivity keeps one counter per
     * instance.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger();

    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);

    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(this);

    @Override
    public final LifecycleTracker getLifecycle() {
        return lifecycleTracker;
    }

    // Events that move up are sent after the Activity callback, events that move down before it,
    // as the real activity does.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    /** The state saved before a recreation, which the content's saveable states start from. */
    public Bundle savedState;

    /** Saves the content's saveable states (the saved-state registry of the real activity). */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        android.view.View content = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ComposeHostView) {
            ((ComposeHostView) content).composer.saveInto(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleTracker.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * Hands the answer to the registry as an activity result; the extras are the ones the
     * RequestPermission contract parses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
