package com.studio.duckdetector;

/**
 * Stand-in for a Compose state of two int positions (a range's start and end, each an IntHolderParcelable)
 * as its saver (SwitchLambda case 17) reads them.
 */
public final class RangeState {
    public final SavedPair positions;

    public RangeState(IntHolderParcelable start, IntHolderParcelable end) {
        this.positions = new SavedPair(start, end);
    }
}
