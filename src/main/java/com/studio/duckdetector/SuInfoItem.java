/*
 * Immutable label and value pair with value-based equality: two items are equal when both fields
 * match, and the hash combines both fields the same way.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class SuInfoItem {
    public final String label;
    public final String value;

    public SuInfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuInfoItem)) return false;

        SuInfoItem that = (SuInfoItem) o;

        // Intrinsics.areEqual compares the values with equals when the first is non-null and
        // treats two nulls as equal.
        return this.label.equals(that.label)
                && Intrinsics.areEqual(this.value, that.value);
    }

    @Override public int hashCode() {
        int result = label.hashCode();
        // Example: a label hash of 1 and a value hash of 2 give 31 * 1 + 2 = 33.
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override public String toString() {
        return "SuInfoItem(label=" + label + ", value=" + value + ")";
    }
}
