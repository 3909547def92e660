/*
 * Holds a property name, its value and an int status code. It compares and hashes them field by
 * field, and its toString spells the status out as a label.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPropItem {
    public final String property;
    public final String value;
    /**
     * The constructor does no range check, so codes outside 1 to 4 can be stored.
     */
    public final int status;

    public SecurityPropItem(
            String property, String value, int status) {
        this.property = property;
        this.value = value;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecurityPropItem)) return false;
        SecurityPropItem that = (SecurityPropItem) o;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on null, so items whose
        // strings are null can still compare equal.
        return Intrinsics.areEqual(property, that.property) &&
                Intrinsics.areEqual(value, that.value) &&
                status == that.status;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(property.hashCode() * 31, 31, value);
        // Integer.hashCode returns the int itself, so two items differing only in status get
        // hashes that differ by exactly that difference.
        return Integer.hashCode(this.status) + result;
    }

    @Override
    public String toString() {
        // Any status other than 1 to 4 prints as the text null rather than as its number.
        StringBuilder builder = ToStringBuilder.start("SecurityPropItem(property=",
                property,
                ", value=",
                value,
                ", status=");
        // status codes: 1 SAFE, 2 WARNING, 3 DANGER, 4 NEUTRAL
        return builder.append(status == 1 ? "SAFE"
                : status == 2 ? "WARNING"
                : status == 3 ? "DANGER"
                : status == 4 ? "NEUTRAL" : "null").append(")").toString();
    }

}
