/*
 * Wraps a RecomposeEngine so instances compare and hash by a reflective key naming its
 * scheduleFrameEndCallback method, not by identity.
 */
package com.studio.duckdetector;

public final class FrameCallbackKey implements FrameEndListener, Scheduler {
    public final RecomposeEngine recomposer;

    public FrameCallbackKey(RecomposeEngine recomposer) {
        this.recomposer = recomposer;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both FrameEndListener and Scheduler can match; the keys' own
        // equals decides.
        if ((other instanceof FrameEndListener) && (other instanceof Scheduler)) {
            return asCallbackKey().equals(((Scheduler) other).asCallbackKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asCallbackKey().hashCode();
    }

    @Override
    public final FrameKey asCallbackKey() {
        // Builds a new key on each call from the recomposer plus the method's name and JVM
        // descriptor.
        return new ReflectiveFunction(1, this.recomposer, RecomposeEngine.class,
                "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
                0, 0);
    }
}
