/*
 * Immutable value holding one SELinux state row as a label, a value and an integer status, with
 * equality, hashing and string output all built from those three fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class SelinuxStateItem {

    public final String label;
    public final String value;
    public final int status;

    public SelinuxStateItem(String label, String value, int status) {
        this.label = label;
        this.value = value;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof SelinuxStateItem)) return false;

        SelinuxStateItem that = (SelinuxStateItem) o;

        // Intrinsics.areEqual is Kotlin's null-safe equals, so two items whose values are both
        // null still match, while status is compared as a primitive.
        return Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(value, that.value)
                && status == that.status;
    }

    @Override
    public int hashCode() {
        // The label hash is scaled by 31 before value is folded in, and status is added last,
        // covering the same fields equals compares.
        int result = label.hashCode();

        result = HashUtils.combine(
                result * 31,
                31,
                value
        );

        return Integer.hashCode(
                status
        ) + result;
    }

    @Override
    public String toString() {
        // status codes: 1 = positive, 2 = negative, 3 = neutral
        return ToStringBuilder.start(
                "SelinuxStateItem(label=",
                label,
                ", value=",
                value,
                ", status="
        ) + switch (status) {
            case 1 -> "POSITIVE";
            case 2 -> "NEGATIVE";
            case 3 -> "NEUTRAL";
            // A status outside 1 to 3 prints as the text null, so status 0 shows status=null.
            default -> "null";
        } + ")";
    }

}
