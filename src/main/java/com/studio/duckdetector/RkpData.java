/*
 * Immutable record of an enabled flag, an optional validity day count, and server-signed and
 * root-verified flags. copy derives a new record through a bit mask, and equals and hashCode both
 * use all four fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class RkpData {
    public final boolean isEnabled;
    public final Integer validityDays;
    public final boolean isServerSigned;
    public final boolean isGoogleRootVerified;

    public RkpData(boolean isEnabled, Integer validityDays, boolean isServerSigned, boolean isGoogleRootVerified) {
        this.isEnabled = isEnabled;
        this.validityDays = validityDays;
        this.isServerSigned = isServerSigned;
        this.isGoogleRootVerified = isGoogleRootVerified;
    }

    // Each set bit in the mask keeps the source object's field; a cleared bit uses true, or num for validityDays.
    public static RkpData copy(RkpData obj, Integer num, int mask) {
        // For example, mask 10 (bits 2 and 8) keeps validityDays and isGoogleRootVerified from obj
        // and sets isEnabled and isServerSigned to true, ignoring the num argument.
        boolean isEnabled = (mask & 1) != 0 ? obj.isEnabled : true;
        // When bit 2 is set the passed num is replaced, so num only matters when that bit is
        // clear, and it may be null.
        if ((mask & 2) != 0) {
            num = obj.validityDays;
        }
        boolean isServerSigned = (mask & 4) != 0 ? obj.isServerSigned : true;
        boolean isGoogleRootVerified = (mask & 8) != 0 ? obj.isGoogleRootVerified : true;
        return new RkpData(isEnabled, num, isServerSigned, isGoogleRootVerified);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RkpData)) {
            return false;
        }
        RkpData other = (RkpData) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        // Compares the boxed day counts by value, treating two nulls as equal.
        if (!Intrinsics.areEqual(this.validityDays, other.validityDays)) {
            return false;
        }
        if (this.isServerSigned != other.isServerSigned) {
            return false;
        }
        return this.isGoogleRootVerified == other.isGoogleRootVerified;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isEnabled) * 31;
        Integer num = this.validityDays;
        // Uses the same fields as equals, with a null validityDays contributing 0, so equal
        // records give equal hashes.
        return Boolean.hashCode(this.isGoogleRootVerified) + HashUtils.combine((result + (num == null ? 0 : num.hashCode())) * 31, 31, this.isServerSigned);
    }

    @Override
    public final String toString() {
        return "RkpData(isEnabled=" + this.isEnabled + ", validityDays=" + this.validityDays + ", isServerSigned=" + this.isServerSigned + ", isGoogleRootVerified=" + this.isGoogleRootVerified + ")";
    }
}
