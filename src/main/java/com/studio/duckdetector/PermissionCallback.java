package com.studio.duckdetector;

/**
 * Callback that MainActivity registers for the notification-permission result (variant 12 of its
 * result callbacks).
 */
public final class PermissionCallback {

    /**
     * Stored only. onActivityResult never reads it, so every type behaves the same.
     */
    public final int type;

    public PermissionCallback(int type) {
        this.type = type;
    }

    /**
     * Nothing to do: the system keeps the answer, and the scan notifications are shown or dropped
     * by it when they are posted.
     */
    public final void onActivityResult(Object result) {
    }
}
