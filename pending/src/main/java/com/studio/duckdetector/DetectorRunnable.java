/*
 * Packs three untyped objects and an integer type into one Runnable so a single class can carry
 * different deferred tasks. Type 0 starts an action mode on a view, type 1 starts an emoji font
 * load through a thread pool, and any other type parses text from a reader into a builder and a
 * list.
 */
package com.studio.duckdetector;

import android.view.ActionMode;

import java.io.BufferedReader;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class DetectorRunnable implements Runnable {
    public final int type;
    public final Object attestationCertIndices;
    public final Object errorMessage;
    public final Object LambdaWrapper;

    /**
     * The objects are stored uncast, and run() casts them per type, so passing the wrong kinds for
     * a type fails only when the task runs, with a ClassCastException.
     */
    public DetectorRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.attestationCertIndices = first;
        this.errorMessage = second;
        this.LambdaWrapper = third;
    }

    // The meaning of the three stored objects depends on the task type.
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ScanHost host = (ScanHost) this.attestationCertIndices;
                ScanSession2 session = (ScanSession2) this.errorMessage;
                ResultSink sink = (ResultSink) this.LambdaWrapper;
                // A null ActionMode means the view did not start one. The mode, null or not, is
                // still handed to applyMode before the sink is closed.
                ActionMode mode = host.view.startActionMode(new ActionModeCallback(session), 1);
                ActionModeHelper.applyMode(host.label, mode);
                if (mode == null) {
                    sink.close();
                }

                return;
            }
            case 1: {
                EmojiFontLoader loader = (EmojiFontLoader) this.attestationCertIndices;
                FontProviderHolder holder = (FontProviderHolder) this.errorMessage;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.LambdaWrapper;

                try {
                    // A null lookup result throws here and lands in the catch below, so the holder
                    // sees the error and the executor is shut down.
                    SharedSegmentState state = FontLookup.lookup(loader.flag01);
                    if (state == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderInfo info = (FontProviderInfo) state.segment;
                    // The executor is stored on the provider info under the lock on
                    // info.scanRecord, before the load task is queued, so code that synchronizes
                    // on that object sees the assignment.
                    synchronized (info.scanRecord) {
                        info.errorMessage = executor;
                    }

                    state.segment.execute(new LoadFontRunnable(holder, executor));
                } catch (Throwable e) {
                    holder.reportError(e);
                    executor.shutdown();
                }

                return;
            }
            // Every type other than 0 and 1 takes this branch.
            default: {
                BufferedReader reader = (BufferedReader) this.attestationCertIndices;
                StringBuilder builder = (StringBuilder) this.errorMessage;
                List items = (List) this.LambdaWrapper;

                try {
                    ForgeAuditParser.parse(reader, new ParseRequest(0xb, builder, items));
                } catch (Exception e) {
                }

                return;
            }
        }
    }
}
