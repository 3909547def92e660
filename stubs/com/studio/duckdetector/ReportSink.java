package com.studio.duckdetector;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Stand-in for Compose's AndroidClipboardManager, the LocalClipboardManager value: setText puts
 * the text on the system clipboard.
 */
public final class ReportSink implements DetectorData {
    public final ClipboardManager clipboardManager;

    public ReportSink(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final void setText(AnnotatedString text) {
        // Styles are dropped here; Compose copies them as spans.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
