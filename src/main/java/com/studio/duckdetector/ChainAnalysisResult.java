/*
 * Holds the outcome of analysing a certificate chain: provisioning info, where attestation
 * certificates sit, how many attestation extensions were counted, whether the structure is valid,
 * and an optional error message. Every field is final and set once in the constructor. Equality,
 * hashing and the text form each cover all six fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChainAnalysisResult {
    public final ProvisioningInfo provisioningInfo;
    /**
     * Nullable; equals uses a null-tolerant comparison and hashCode treats null as 0.
     */
    public final Integer attestationCertIndex;
    public final int attestationExtensionCount;
    public final boolean isValidRkpStructure;
    /**
     * Declared as Object although the constructor takes a List, so equality uses the stored list's
     * own equals.
     */
    public final Object attestationCertIndices;
    public final String errorMessage;

    public ChainAnalysisResult(ProvisioningInfo provisioningInfo, Integer attestationCertIndex, int attestationExtensionCount, boolean isValidRkpStructure, List attestationCertIndices, String errorMessage) {
        this.provisioningInfo = provisioningInfo;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = attestationExtensionCount;
        this.isValidRkpStructure = isValidRkpStructure;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    public final int getAttestationExtensionCount() {
        return this.attestationExtensionCount;
    }

    public final ProvisioningInfo getProvisioningInfo() {
        return this.provisioningInfo;
    }

    /**
     * True only when more than one extension was counted, so a count of 1 gives false and 2 gives
     * true.
     */
    public final boolean isMultiAttestation() {
        return this.attestationExtensionCount > 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainAnalysisResult)) {
            return false;
        }
        ChainAnalysisResult result = (ChainAnalysisResult) obj;
        // Intrinsics.areEqual counts two nulls as equal, so nullable fields match when both are
        // absent.
        return Intrinsics.areEqual(this.provisioningInfo, result.provisioningInfo)
                && Intrinsics.areEqual(this.attestationCertIndex, result.attestationCertIndex)
                && this.attestationExtensionCount == result.attestationExtensionCount
                && this.isValidRkpStructure == result.isValidRkpStructure
                && this.attestationCertIndices.equals(result.attestationCertIndices)
                && Intrinsics.areEqual(this.errorMessage, result.errorMessage);
    }

    @Override
    public final int hashCode() {
        ProvisioningInfo provisioningInfo = this.provisioningInfo;
        // Fields are folded in declaration order with multiplier 31, and null references add 0.
        int result = (provisioningInfo == null ? 0 : provisioningInfo.hashCode()) * 31;
        Integer attestationCertIndex = this.attestationCertIndex;
        // The count and flag are mixed in through HashUtils helpers, then the index list and error
        // message are added last.
        return (HashUtils.combine(HashUtils.combineValue(this.attestationExtensionCount, (result + (attestationCertIndex == null ? 0 : attestationCertIndex.hashCode())) * 31, 31), 31, this.isValidRkpStructure) + this.attestationCertIndices.hashCode()) * 31 + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChainAnalysisResult(provisioningInfo=" +
                this.provisioningInfo +
                ", attestationCertIndex=" +
                this.attestationCertIndex +
                ", attestationExtensionCount=" +
                this.attestationExtensionCount +
                ", isValidRkpStructure=" +
                this.isValidRkpStructure +
                ", attestationCertIndices=" +
                this.attestationCertIndices +
                ", errorMessage=" +
                this.errorMessage +
                ")";
    }
}
