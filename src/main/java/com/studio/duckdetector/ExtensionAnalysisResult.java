/*
 * Holds the outcome of an extension analysis in eight public final fields, each set once by the
 * constructor. The class adds value-based equality, hashing and a readable string form, and
 * equals, hashCode and toString each draw on all eight fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExtensionAnalysisResult {
    public final boolean detected;
    public final int attestationExtensionCount;
    public final int trustedExtensionIndex;
    /**
     * Declared as Object though the constructor only accepts a List. Equality and hashing go
     * through this object's own equals and hashCode.
     */
    public final Object extensionPositions;
    public final boolean hasProvisioningInfo;
    /**
     * The only field that may be null. equals compares it with a null-safe check, and hashCode
     * counts null as 0.
     */
    public final Integer provisioningInfoIndex;
    public final boolean positionAnomaly;
    public final String details;

    public ExtensionAnalysisResult(boolean detected, int attestationExtensionCount, int trustedExtensionIndex, List extensionPositions, boolean hasProvisioningInfo, Integer provisioningInfoIndex, boolean positionAnomaly, String details) {
        this.detected = detected;
        this.attestationExtensionCount = attestationExtensionCount;
        this.trustedExtensionIndex = trustedExtensionIndex;
        this.extensionPositions = extensionPositions;
        this.hasProvisioningInfo = hasProvisioningInfo;
        this.provisioningInfoIndex = provisioningInfoIndex;
        this.positionAnomaly = positionAnomaly;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExtensionAnalysisResult)) return false;
        ExtensionAnalysisResult other = (ExtensionAnalysisResult) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        return detected == other.detected
                && attestationExtensionCount == other.attestationExtensionCount
                && trustedExtensionIndex == other.trustedExtensionIndex
                && extensionPositions.equals(other.extensionPositions)
                && hasProvisioningInfo == other.hasProvisioningInfo
                && Intrinsics.areEqual(this.provisioningInfoIndex, other.provisioningInfoIndex)
                && positionAnomaly == other.positionAnomaly
                && details.equals(other.details);
    }

    @Override
    public final int hashCode() {
        // The hash starts from detected's boolean hash times 31. Each later field is then folded
        // in, either through HashUtils or by adding its hash and multiplying by 31. details is
        // added last, with no multiplier.
        int i = Boolean.hashCode(detected) * 31;
        int i1 = HashUtils.combineValue(this.attestationExtensionCount, i, 31);
        int i2 = HashUtils.combineValue(this.trustedExtensionIndex, i1, 31);
        int i3 = HashUtils.combine((this.extensionPositions.hashCode() + i2) * 31, 31, hasProvisioningInfo);
        Integer num = this.provisioningInfoIndex;
        int i4 = HashUtils.combine((i3 + (num == null ? 0 : num.hashCode())) * 31, 31, positionAnomaly);
        return this.details.hashCode() + i4;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, so a null index shows as "null".
        return "ExtensionAnalysisResult(detected=" + detected + ", attestationExtensionCount=" + attestationExtensionCount + ", trustedExtensionIndex=" + trustedExtensionIndex + ", extensionPositions=" + extensionPositions + ", hasProvisioningInfo=" + hasProvisioningInfo + ", provisioningInfoIndex=" + provisioningInfoIndex + ", positionAnomaly=" + positionAnomaly + ", details=" + details + ")";
    }
}
