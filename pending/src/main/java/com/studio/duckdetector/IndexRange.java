/*
 * An integer range with its lower bound in type and its upper bound in attestationCertIndices,
 * printed as lower..upper. A range whose lower bound exceeds its upper bound is empty, and all
 * empty ranges are treated as one value.
 */
package com.studio.duckdetector;

public final class IndexRange
        extends RequestState2 {
    public static final IndexRange LambdaWrapper = new IndexRange(1, 0, 1);

    public IndexRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexRange) {
            // This falls through to true only when both ranges are empty, so any two empty ranges
            // are equal whatever their bounds; for example, 5..2 equals 9..1.
            if (!isEmpty() || !((IndexRange) obj).isEmpty()) {
                RequestState2 indexRange = (IndexRange) obj;
                return this.type == indexRange.type && this.attestationCertIndices == indexRange.attestationCertIndices;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share this hash, which keeps hashCode consistent with equals.
            return -1;
        }
        return type * 31 + attestationCertIndices;
    }

    @Override
    public final boolean isEmpty() {
        return this.type > this.attestationCertIndices;
    }

    @Override
    public final String toString() {
        return this.type + ".." + this.attestationCertIndices;
    }
}
