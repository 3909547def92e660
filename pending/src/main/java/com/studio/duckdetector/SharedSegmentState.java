/*
 * Per-instance state bundling a segment reference, a counter that starts at zero and its own
 * MutexState, plus one class-wide SegmentArray created when the class loads.
 */
package com.studio.duckdetector;

public final class SharedSegmentState {
    public static final SegmentArray INITIAL_STATE;
    public final SegmentRef segment;
    public int count = 0;
    public final MutexState mutex = new MutexState();

    static {
        SegmentArray segmentArray = new SegmentArray(3);
        INITIAL_STATE = segmentArray;
    }

    public SharedSegmentState(SegmentRef sharedList) {
        this.segment = sharedList;
    }
}
