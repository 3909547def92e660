/*
 * Immutable progress event that compares, hashes and prints by its three fields: name, current and
 * total.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Running state of a detector: its name and its progress (current of total).
 */
public final class DetectorProgress extends DetectionEvent {
    public final String detectorName;
    public final int current;
    public final int total;


    public DetectorProgress(String detectorName, int current, int total) {
        this.detectorName = detectorName;
        this.current = current;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetectorProgress)) {
            return false;
        }
        DetectorProgress other = (DetectorProgress) o;
        // Intrinsics.areEqual compares names null-safely, so two events that both have null names
        // can still be equal.
        if (!Intrinsics.areEqual(detectorName, other.detectorName)) {
            return false;
        }
        if (current != other.current) {
            return false;
        }
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls detectorName.hashCode() directly, so a null name throws here.
        // The name hash is scaled by 31 before current is combined in, and total's hash is added
        // last.
        int i = this.detectorName.hashCode() * 31;
        int combined = HashUtils.combineValue(current, i, 31);
        return Integer.hashCode(total) + combined;
    }

    @Override
    public final String toString() {
        // The text opens with Running rather than the class name. StringBuilders.finish receives
        // total and the closing parenthesis separately from the chained appends.
        return StringBuilders.finish(new StringBuilder("Running(detectorName=")
                .append(detectorName)
                .append(", current=")
                .append(current)
                .append(", total="),
                total,
                ")");
    }
}
