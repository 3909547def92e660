/*
 * Builds a per-thread value on first access, chosen by kind. Kind 0 gives a thread with a Looper a
 * dispatch context that joins a UiDispatcher, built on that thread's Choreographer and an async
 * Handler, with its frame clock. Any other kind gives each thread its own Random.
 */
package com.studio.duckdetector;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class LooperHandlerLocal extends ThreadLocal<Object> {
    public final int kind;

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Object companion = UiDispatcher.COMPANION;
                Choreographer instance = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                DispatchContext context;
                if (looper != null) {
                    Handler handler = HandlerFactory.createAsync(looper);
                    UiDispatcher dispatcher = new UiDispatcher(instance, handler);
                    context = ContextCombiner.plus(dispatcher, dispatcher.frameClock);
                } else {
                    // throws
                    Failures.fail("no Looper on this thread");
                    // Failures.fail does not return, so this assignment only keeps context
                    // definitely assigned.
                    context = null;
                }
                return context;
            }
            default:
                return new Random();
        }
    }

    public LooperHandlerLocal(int i) {
        this.kind = i;
    }
}
