package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's withFrameMillis adapter (variant 1 of a merged lambda class): it hands
 * the frame time, given in nanoseconds, on to its block in milliseconds.
 */
public final class FrameStepWrapper implements Function1<Object, Object> {
    public final Function1 step;
    public final int variant;

    public FrameStepWrapper(Function1 step, int variant) {
        this.step = step;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return step.invoke(((Number) frameTimeNanos).longValue() / 1000000L);
    }
}
