/*
 * Gathers static pass-through calls to newer Android platform methods on Notification.Builder and
 * AccessibilityNodeInfo. Each helper forwards its argument unchanged and returns the platform's
 * result.
 */
package com.studio.duckdetector;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoHelper {

    public static void setCriticalText(Notification.Builder builder, String text) {
        builder.setShortCriticalText(text);
    }

    /**
     * Returns the platform's int checked state, not a boolean.
     */
    public static int isChecked(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getChecked();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getSupplementalDescription();
    }

    public static int getExpandedState(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getExpandedState();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isFieldRequired();
    }

}
