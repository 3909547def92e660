/*
 * Holds an immutable label, value and category string triple; equality, hashing and printing all
 * use those three fields in the same order.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class BootloaderAttestationDetailItem {
    public final String label;
    public final String value;
    public final String category;

    public BootloaderAttestationDetailItem(String label, String value, String category) {
        this.label = label;
        this.value = value;
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BootloaderAttestationDetailItem)) return false;
        BootloaderAttestationDetailItem bootloaderattestationdetailitem = (BootloaderAttestationDetailItem) o;
        // Intrinsics.areEqual compares by content and tolerates null, and the checks stop at the
        // first field that differs.
        if (!Intrinsics.areEqual(this.label, bootloaderattestationdetailitem.label)) return false;
        if (!Intrinsics.areEqual(this.value, bootloaderattestationdetailitem.value)) return false;
        if (!Intrinsics.areEqual(this.category, bootloaderattestationdetailitem.category)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, so swapping field values changes the result.
        int i = (((this.label.hashCode() * 31) + this.value.hashCode()) * 31) + this.category.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "BootloaderAttestationDetailItem(label=" + this.label + ", value=" + this.value + ", category=" + this.category + ")";
    }
}
