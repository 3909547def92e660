/*
 * Adapts a Choreographer to the Executor interface, so each submitted task is deferred to a frame
 * callback instead of run at once.
 */
package com.studio.duckdetector;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The wrapper is needed because postFrameCallback accepts a FrameCallback, not a Runnable.
        choreographer.postFrameCallback(new EntryKey(runnable));
    }
}
