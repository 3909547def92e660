/*
 * Holds one verification result: a flag, matched and total field counts, a list of mismatches, and
 * two maps named attested and actual info. All fields are final and are set only by the
 * constructor. equals, hashCode and toString each use all six fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class DeviceInfoVerification {
    public final boolean isVerified;
    public final int matchedFields;
    public final int totalFields;
    public final List mismatches;
    public final Map attestedInfo;
    public final Map actualInfo;

    /**
     * Stores the list and maps as passed, without copying them. They must be non-null, because
     * hashCode and hasAttestedInfo call methods on them.
     */
    public DeviceInfoVerification(boolean isVerified, int matchedFields, int totalFields, List mismatches, Map attestedInfo, Map actualInfo) {
        this.isVerified = isVerified;
        this.matchedFields = matchedFields;
        this.totalFields = totalFields;
        this.mismatches = mismatches;
        this.attestedInfo = attestedInfo;
        this.actualInfo = actualInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfoVerification)) {
            return false;
        }
        DeviceInfoVerification deviceInfoVerification = (DeviceInfoVerification) other;
        // Counts compare by value, mismatches and both maps through Intrinsics.areEqual, so two
        // instances with equal contents are equal.
        if (this.isVerified != deviceInfoVerification.isVerified || this.matchedFields != deviceInfoVerification.matchedFields || this.totalFields != deviceInfoVerification.totalFields || !Intrinsics.areEqual(this.mismatches, deviceInfoVerification.mismatches) || !Intrinsics.areEqual(this.attestedInfo, deviceInfoVerification.attestedInfo) || !Intrinsics.areEqual(this.actualInfo, deviceInfoVerification.actualInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isVerified)*31, which is 1231*31 when the flag is true. It
        // folds in the two counts through HashUtils.combineValue, then for mismatches,
        // attestedInfo and actualInfo multiplies by 31 and adds each hash. This uses the same
        // fields that equals compares.
        return this.actualInfo.hashCode() + ((this.attestedInfo.hashCode() + ((this.mismatches.hashCode() + HashUtils.combineValue(this.totalFields, HashUtils.combineValue(this.matchedFields, Boolean.hashCode(this.isVerified) * 31, 31), 31)) * 31)) * 31);
    }

    public final boolean hasAttestedInfo() {
        // Returns false only when attestedInfo has no entries.
        return !this.attestedInfo.isEmpty();
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List getMismatches() {
        return this.mismatches;
    }

    @Override
    public final String toString() {
        boolean verified = this.isVerified;
        int matched = this.matchedFields;
        int total = this.totalFields;
        List mismatchList = this.mismatches;
        // Lists the six fields in declaration order, and the list and maps render through their
        // own toString.
        return "DeviceInfoVerification(isVerified=" + verified + ", matchedFields=" + matched + ", totalFields=" + total + ", mismatches=" + mismatchList + ", attestedInfo=" + this.attestedInfo + ", actualInfo=" + this.actualInfo + ")";
    }
}
