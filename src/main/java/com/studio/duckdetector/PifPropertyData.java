/*
 * Value record of a property name, its description and its value, with field-by-field equality, a
 * hash code over the same three fields and a readable toString.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class PifPropertyData {
    public final String property;
    public final String description;
    public final String value;


    public PifPropertyData(String property, String description, String value) {
        this.property = property;
        this.description = description;
        this.value = value;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PifPropertyData)) return false;
        PifPropertyData other = (PifPropertyData) o;
        // Intrinsics.areEqual treats two nulls as equal, so each field comparison here accepts
        // null fields.
        if (!Intrinsics.areEqual(property, other.property)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (!Intrinsics.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on property and value, so both must be non-null for hashing.
        int partial = HashUtils.combine(property.hashCode() * 31, 31, description);

        // The hash of value is added to the combined result without a further multiplier.
        return this.value.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(ToStringBuilder.start("PifPropertyData(property=", property, ", description=", description, ", value="), value, ")");
    }

}
