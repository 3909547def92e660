package com.studio.duckdetector;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MonotonicFrameClock as a coroutine's context gives it, and its
 * withFrameNanos: the plain renderer keeps no clock in the context, so every context gets the
 * platform's frame clock, Choreographer (as Compose's AndroidUiFrameClock does). The wait resumes
 * with the frame block's result at the next frame.
 */
public final class FrameClocks {
    private static final FrameClocks INSTANCE = new FrameClocks();

    private FrameClocks() {
    }

    public static FrameClocks clockOf(CoroutineContext context) {
        return INSTANCE;
    }

    public Object awaitFrame(Function1 onFrame, Object continuation) {
        Choreographer.getInstance().postFrameCallback(
                frameTimeNanos -> ((Continuation) continuation).resumeWith(onFrame.invoke(frameTimeNanos)));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
