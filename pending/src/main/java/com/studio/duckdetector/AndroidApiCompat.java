/*
 * Forwards each call unchanged to one Android platform API so callers go through a single place:
 * building insets, registering activity lifecycle callbacks, content capture session reporting,
 * and notification builder options. The class is abstract and has only static methods, so it is
 * never instantiated.
 */
package com.studio.duckdetector;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class AndroidApiCompat {
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * The callback type must be usable as the platform's activity lifecycle callback type, since
     * it is passed straight to the activity.
     */
    public static final void registerActivityLifecycleCallbacks(Activity activity, ActivityMonitor.LifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }

    public static AutofillId createAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newAutofillId(parentId, virtualChildId);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /**
     * A structure built here is reported with notifyStructureAppeared, and later removed with
     * notifyViewGone or notifyViewsGone using its id.
     */
    public static ViewStructure createVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newVirtualViewStructure(parentId, virtualChildId);
    }

    public static void notifyViewsGone(ContentCaptureSession session, AutofillId parentId, long[] ids) {
        session.notifyViewsDisappeared(parentId, ids);
    }

    public static void notifyViewGone(ContentCaptureSession session, AutofillId autofillId) {
        session.notifyViewDisappeared(autofillId);
    }

    public static void notifyStructureAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * Passes null, so any bubble metadata set earlier on this builder is cleared.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void allowSystemContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }
}
