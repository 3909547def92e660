/*
 * Holds four long values as one immutable key; two instances with the same four values in the same
 * order are equal and produce the same hash.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class LongQuadKey {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public LongQuadKey(long firstValue, long secondValue, long thirdValue, long fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof LongQuadKey)) return false;
        LongQuadKey otherKey = (LongQuadKey) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.firstValue, otherKey.firstValue)) return false;
        if (!Intrinsics.areEqual(this.secondValue, otherKey.secondValue)) return false;
        if (!Intrinsics.areEqual(this.thirdValue, otherKey.thirdValue)) return false;
        if (!Intrinsics.areEqual(this.fourthValue, otherKey.fourthValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = HashHelper.SEED;
        // The first value's hash, times 31, is folded with the second and then the third value
        // through HashUtils.combine, each step passing 31.
        int result = HashUtils.combine(HashUtils.combine(Long.hashCode(this.firstValue) * 31, 31, this.secondValue), 31, this.thirdValue);
        // The fourth value's hash is added last, with no further multiplier.
        return Long.hashCode(this.fourthValue) + result;
    }
}
