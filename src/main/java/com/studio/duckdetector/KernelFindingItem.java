/*
 * Holds one kernel finding as three strings and compares by value, so items with equal type,
 * description and value are equal and hash alike.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class KernelFindingItem {
    public final String type;
    public final String description;
    public final String value;

    public KernelFindingItem(String type, String description, String value) {
        this.type = type;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KernelFindingItem)) {
            return false;
        }
        KernelFindingItem kernelFindingItem = (KernelFindingItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so this comparison also works for null
        // fields.
        return Intrinsics.areEqual(this.type, kernelFindingItem.type) && Intrinsics.areEqual(this.description, kernelFindingItem.description) && Intrinsics.areEqual(this.value, kernelFindingItem.value);
    }

    @Override
    public final int hashCode() {
        // Both type and value are dereferenced for hashing, so hashing needs both to be non-null;
        // the fields combine in order type, description, value.
        int iHashCode = this.type.hashCode();
        return this.value.hashCode() + HashUtils.combine(iHashCode * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(ToStringBuilder.start("KernelFindingItem(type=", this.type, ", description=", this.description, ", value="), this.value, ")");
    }
}
