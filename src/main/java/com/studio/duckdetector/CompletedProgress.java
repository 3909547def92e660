/*
 * Records a finished scan's result together with its current and total counts. It is a value type:
 * equals and hashCode both use all three fields.
 */
package com.studio.duckdetector;

import java.util.Objects;

/**
 * Completed scan state with its result and progress counts.
 */
public final class CompletedProgress extends DetectionEvent {

    public final DetectorResult result;
    public final int current;
    public final int total;

    public CompletedProgress(DetectorResult result, int current, int total) {
        this.result = result;
        this.current = current;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedProgress)) return false;
        CompletedProgress that = (CompletedProgress) other;
        // Objects.equals lets two null results compare as equal.
        if (!Objects.equals(result, that.result)) return false;
        if (current != that.current) return false;
        return total == that.total;
    }

    @Override
    public final int hashCode() {
        // Dereferences result directly, so hashing requires a non-null result, while equals alone
        // also accepts null.
        int hash = result.hashCode();
        // Mixes the fields with the factor 31; for example, result hash 2, current 1 and total 3
        // give (2*31+1)*31+3 = 1956.
        hash = 31 * hash + current;
        hash = 31 * hash + total;
        return hash;
    }

    @Override
    public final String toString() {
        return "Completed(result=" + result +
                ", current=" + current +
                ", total=" + total + ")";
    }
}
