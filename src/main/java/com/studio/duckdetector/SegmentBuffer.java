package com.studio.duckdetector;

/**
 * The value that StateDispatcher's default step reads from its state to start a DetectionWorker.
 * The code that builds that step is not in the tree, so the type names no members.
 */
public interface SegmentBuffer {
}
