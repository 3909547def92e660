/*
 * Combines two decoders into one whose every measurement is the larger of the two results for the
 * same arguments. Equality, hashing and the printed form all depend on the order of the pair.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class UnionPair implements Decoder {
    public final Decoder first;
    public final Decoder second;

    public UnionPair(Decoder first, Decoder second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionPair)) {
            return false;
        }
        UnionPair unionPair = (UnionPair) obj;
        // Compares component by component in order, so a pair of a and b equals a pair of b and a
        // only when a and b are themselves equal.
        return Intrinsics.areEqual(unionPair.first, this.first) && Intrinsics.areEqual(unionPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // With a first hash of 2 and a second hash of 3, this yields 3 * 31 + 2 = 95.
        return (this.second.hashCode() * 31) + hashCode;
    }

    @Override // com.studio.duckdetector.Decoder
    public final int measure(Domain domain, PanelListener panelEventListener) {
        // Both decoders are always measured, and the result is the larger value; for results 4 and
        // 7 this returns 7.
        return Math.max(this.first.measure(domain, panelEventListener), this.second.measure(domain, panelEventListener));
    }

    @Override // com.studio.duckdetector.Decoder
    public final int measureDepth(Domain domain) {
        return Math.max(this.first.measureDepth(domain), this.second.measureDepth(domain));
    }

    @Override // com.studio.duckdetector.Decoder
    public final int measureWithin(Domain domain, PanelListener panelEventListener) {
        return Math.max(this.first.measureWithin(domain, panelEventListener), this.second.measureWithin(domain, panelEventListener));
    }

    @Override // com.studio.duckdetector.Decoder
    public final int measureOf(Domain domain) {
        return Math.max(this.first.measureOf(domain), this.second.measureOf(domain));
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
