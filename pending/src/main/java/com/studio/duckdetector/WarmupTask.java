/*
 * Starts a warmup either by moving itself onto a background thread or by doing the work in place.
 * Mode 0 builds a one-thread pool and submits a copy of this task with mode 1. Any other mode
 * calls SegmentRegistry.startWarmup with the context, a DirectExecutor and the default
 * SegmentArray.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WarmupTask implements Runnable {
    public final int mode;
    public final Context context;

    public WarmupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                // With core size 0 and an unbounded queue, the pool starts one worker for the
                // queued task, and a zero keep-alive lets that thread end once the queue is empty.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, linkedBlockingQueue);
                executor.execute(new WarmupTask(this.context, 1));
                break;
            }
            default: {
                DirectExecutor directExecutor = new DirectExecutor();
                SegmentArray dualDimLayers = SegmentRegistry.defaultArray;
                Context context = this.context;
                SegmentRegistry.startWarmup(context, directExecutor, dualDimLayers, false);
            }
        }
    }
}
