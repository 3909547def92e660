/*
 * Immutable pair of two nullable objects that compares by value against any CoroutineState.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements CoroutineState {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any CoroutineState, not only ValuePair, and compares both components
        // through their getters with null-safe equality.
        if (obj instanceof CoroutineState) {
            CoroutineState coroutineState = (CoroutineState) obj;
            return Intrinsics.areEqual(this.first, coroutineState
                    .getFirst()) && Intrinsics.areEqual(this.second, coroutineState.getSecond());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Hash is first times 31 plus second, with null counting as zero; hashes 2 and 5 give 62 +
        // 5 = 67.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }
}
