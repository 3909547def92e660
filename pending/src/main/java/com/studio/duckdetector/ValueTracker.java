/*
 * Holds at most one index claimed from a TrackedSource. process records the source's current index
 * and lowers the source's minIndex to it, and resolveItems frees the tracker and hands the index
 * back to the source.
 */
package com.studio.duckdetector;

public final class ValueTracker extends DetectionProvider2 {

    // -1 marks the tracker as free
    public long lastValue = -1L;
    public DetectorLogger cachedItem;

    @Override
    public final boolean process(
            ScanConfig3 source
    ) {
        TrackedSource
                key = (TrackedSource) source;

        // A tracker that already holds an index refuses a second claim, so resolveItems must run
        // before it can claim again.
        if (lastValue >= 0L) return false;

        long value = key.currentIndex;

        // Keeps minIndex at or below every claimed index; for example, minIndex 5 with
        // currentIndex 3 becomes 3.
        if (value < key.minIndex) {
            key.minIndex = value;
        }
        lastValue = value;
        return true;
    }

    @Override
    public final ReleasedItem[] resolveItems(
            ScanConfig3 source
    ) {
        TrackedSource
                key = (TrackedSource) source;

        // Read before the reset so that the held index is released, not -1.
        long previous = lastValue;

        lastValue = -1L;
        cachedItem = null;

        return key.releaseIndex(
                previous
        );
    }
}
