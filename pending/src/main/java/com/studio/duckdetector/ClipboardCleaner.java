/*
 * Sets or clears the system clipboard through the ClipboardManager held by the ReportSink given at
 * construction.
 */
package com.studio.duckdetector;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardCleaner implements EmptyMarkerB {

    public final ReportSink manager;

    public ClipboardCleaner(ReportSink manager) {
        this.manager = manager;
    }

    public final void setClip(ClipHolder clip) {
        ClipboardManager cm = manager.clipboardManager;
        if (clip == null) {
            // A null clip clears the clipboard; clearPrimaryClip exists only from API 28, so older
            // releases overwrite it with a plain-text clip.
            if (Build.VERSION.SDK_INT >= 28) {
                cm.clearPrimaryClip();
            } else {
                cm.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            cm.setPrimaryClip(clip.clipData);
        }
    }
}
