/*
 * Immutable value of four longs with field-by-field equality, a hash built from all four, and a
 * copy method that swaps in chosen fields while keeping the rest.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationType {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public CancellationType(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-CancellationType argument fails the instanceof check and gives false;
        // otherwise the fields are compared in order, stopping at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellationType)) {
            return false;
        }
        CancellationType cancellationType = (CancellationType) obj;
        if (!Intrinsics.areEqual(this.first, cancellationType.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, cancellationType.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, cancellationType.third)) {
            return false;
        }
        return Intrinsics.areEqual(this.fourth, cancellationType.fourth);
    }

    @Override
    public final int hashCode() {
        int baseHash = LongValues.baseHash;
        int hashCode = Long.hashCode(this.first);
        // The hash of first is multiplied by 31, folded with second and then third through
        // HashUtils.combine, and the hash of fourth is added last.
        return Long.hashCode(this.fourth) + HashUtils.combine(HashUtils.combine(hashCode * 31, 31, this.second), 31, this.third);
    }

    // A value of 16 keeps the current value
    public final CancellationType copy(long first, long second, long third, long fourth) {
        long newSecond = this.second;
        // Example: copy(16, 5, 16, 16) on (1, 2, 3, 4) gives (1, 5, 3, 4); since 16 is the keep
        // marker, copy can never set a field to 16, only the constructor can.
        if (first == 16) {
            first = this.first;
        }
        long newFirst = first;
        if (second != 16) {
            newSecond = second;
        }
        return new CancellationType(newFirst, newSecond, third == 16 ? this.third : third, fourth == 16 ? this.fourth : fourth);
    }
}
