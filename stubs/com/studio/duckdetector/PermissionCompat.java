package com.studio.duckdetector;

import android.Manifest;
import android.content.Context;
import android.os.Process;

/**
 * Stand-in for AndroidX ContextCompat.checkSelfPermission, fixed to the notification permission.
 */
public final class PermissionCompat {

    /**
     * Returns 0 (PERMISSION_GRANTED) when the app may post notifications, -1 otherwise.
     */
    public static int checkNotificationPermission(Context context) {
        // This always asks the platform; below API 33, ContextCompat instead reports whether
        // notifications are enabled.
        return context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid());
    }
}
