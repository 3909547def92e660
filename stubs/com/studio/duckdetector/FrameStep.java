package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the frame block of a wait for one frame (variant 5 of a merged lambda class, in
 * DetectorSuspendLambda2 body 6): it takes the frame time and does nothing more, so the wait
 * only lets a frame pass.
 */
public final class FrameStep implements Function1<Object, Object> {
    public final int variant;

    public FrameStep(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object frameTime) {
        return Unit.INSTANCE;
    }
}
