package com.studio.duckdetector;

/**
 * Made by StateDispatcher's default step from the SegmentBuffer in its state; one worker per call.
 */
public final class DetectionWorker {
    public final SegmentBuffer buffer;

    /**
     * Keeps the given buffer as is; null is not checked here.
     */
    public DetectionWorker(SegmentBuffer buffer) {
        this.buffer = buffer;
    }
}
