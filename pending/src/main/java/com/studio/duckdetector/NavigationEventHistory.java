/*
 * Pairs a merged navigation history list with the position of its current entry, and rejects
 * inconsistent pairs when constructed. The only accepted states are an empty list with index -1,
 * or a non-empty list with an index inside it. The no-argument constructor builds the empty state.
 * Equality and hashing use both fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Navigation event history together with the index of the current entry.
 */
public final class NavigationEventHistory {

    public final List mergedHistory;

    /**
     * Index of the current entry in [mergedHistory], or -1 if empty.
     */
    public final int currentIndex;

    public NavigationEventHistory(List mergedHistory, int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;

        // An empty list is valid only with index -1. An empty list with any other index falls
        // through to the exception.
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }

        if (!mergedHistory.isEmpty()) {
            int lastIndex = mergedHistory.size();
            // For a list of size 3, indices 0, 1 and 2 pass, while -1 or 3 throw.
            if (currentIndex >= 0 && currentIndex < lastIndex) {
                return;
            }
        }

        // The reported bounds are built from 0 to size - 1 with step 1.
        String message = StringBuilders.withValue(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '")
                .append(new IndexProgression(0, mergedHistory.size() - 1, 1))
                .append("'.")
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Convenience: empty history with no current entry.
     */
    public NavigationEventHistory() {
        this(EmptyLists.instance, -1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NavigationEventHistory other = (NavigationEventHistory) o;

        if (currentIndex != other.currentIndex) {
            return false;
        }

        if (!Intrinsics.areEqual(mergedHistory, other.mergedHistory)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over the same two fields that equals compares, so equal
        // histories hash alike.
        int result = currentIndex;
        result = 31 * result + mergedHistory.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}
