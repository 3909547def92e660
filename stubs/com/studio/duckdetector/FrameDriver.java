package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 6, a frame loop:
 * the signal it waits on between frames, and the target that it invalidates after each frame
 * (an {@link Invalidatable}, null while there is none).
 */
public interface FrameDriver {
    Object getFrameTarget();

    AwaitableSignal getSignal();
}
