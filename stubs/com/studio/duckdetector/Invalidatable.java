package com.studio.duckdetector;

/**
 * Stand-in for the target of DetectorSuspendLambda2 body 6's frame loop: something that is
 * invalidated once a frame has passed.
 */
public interface Invalidatable {
    void invalidate();
}
