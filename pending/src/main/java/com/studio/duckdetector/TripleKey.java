/*
 * Immutable key of two ints and a payload, compared by value, which derives a Snapshot carrying
 * the same three parts.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class TripleKey
        implements Identifiable {

    public final int first;
    public final int second;
    public final KeyPayload third;

    public TripleKey(int first, int second, KeyPayload third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TripleKey) {
            TripleKey oo = (TripleKey) o;
            if (oo.first == first && oo.second == second) {
                // Kotlin's null-tolerant equality is used for the payload, so two null payloads
                // count as equal here.
                if (Intrinsics.areEqual(oo.third, third)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = first * 31;
        // The hash is (first*31 + payload hash)*31 + second; e.g. first 1, payload hash 2 and
        // second 3 give (31+2)*31+3 = 1026.
        return (third.hashCode() + i) * 31 + second;
    }

    @Override
    public final DerivedResult derive(RequestState request) {
        int second = this.second;
        KeyPayload third = this.third;
        int first = this.first;
        return new Snapshot(first, second, third);
    }
}
