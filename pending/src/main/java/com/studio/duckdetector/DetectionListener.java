/*
 * Receives detected attachments; the defaults report enabled, unsuppressed and non-debug, so
 * implementers need only supply onDetected.
 */
package com.studio.duckdetector;

public interface DetectionListener extends BaseListener {

    void onDetected(Attachment attachment);

    default boolean isSuppressed() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean isDebug() {
        return false;
    }
}
