package com.studio.duckdetector;

/**
 * Stand-in for a Compose state of two int positions (a range's start and end, each an IntState)
 * as its saver (SwitchLambda case 17) reads them.
 */
public final class RangeState {
    public final SavedPair positions;

    public RangeState(IntState start, IntState end) {
        this.positions = new SavedPair(start, end);
    }
}
