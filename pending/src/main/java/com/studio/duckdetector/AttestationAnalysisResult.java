/*
 * Holds the combined result of an attestation check: extension analysis, an optional ID
 * attestation result, chain integrity, a detected flag, the reasons found and a confidence score.
 * The constructor stores each argument as given, with no checks or copying. Equality, hashing and
 * the text form all use all six fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttestationAnalysisResult {
    public final ChainIntegrityResult chainIntegrityResult;
    public final int confidenceScore;
    /**
     * A raw list, so its element type is not fixed here; the caller's list is kept by reference.
     */
    public final ArrayList detectionReasons;
    public final ExtensionAnalysisResult extensionAnalysis;
    /**
     * The only field allowed to be null: equals, hashCode and toString each handle a null value.
     */
    public final IdAttestationResult idAttestationResult;
    public final boolean overallDetected;

    public AttestationAnalysisResult(ExtensionAnalysisResult extensionAnalysis, IdAttestationResult idAttestationResult, ChainIntegrityResult chainIntegrityResult, boolean overallDetected, ArrayList detectionReasons, int confidenceScore) {
        this.extensionAnalysis = extensionAnalysis;
        this.idAttestationResult = idAttestationResult;
        this.chainIntegrityResult = chainIntegrityResult;
        this.overallDetected = overallDetected;
        this.detectionReasons = detectionReasons;
        this.confidenceScore = confidenceScore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttestationAnalysisResult)) {
            return false;
        }
        AttestationAnalysisResult attestationAnalysisResult = (AttestationAnalysisResult) other;
        // Intrinsics.areEqual treats two nulls as equal, so results that both lack ID attestation
        // can still match.
        return this.extensionAnalysis.equals(attestationAnalysisResult.extensionAnalysis) && Intrinsics.areEqual(this.idAttestationResult, attestationAnalysisResult.idAttestationResult) && this.chainIntegrityResult.equals(attestationAnalysisResult.chainIntegrityResult) && this.overallDetected == attestationAnalysisResult.overallDetected && this.detectionReasons.equals(attestationAnalysisResult.detectionReasons) && this.confidenceScore == attestationAnalysisResult.confidenceScore;
    }

    @Override
    public final int hashCode() {
        // A null idAttestationResult adds 0 to this running hash before the next multiply by 31.
        int iHashCode = this.extensionAnalysis.hashCode() * 31;
        IdAttestationResult idAttestationResult = this.idAttestationResult;
        // The confidence score is added last, without a further multiply.
        return Integer.hashCode(this.confidenceScore) + HashUtils.combineValue(this.detectionReasons, HashUtils.combine((this.chainIntegrityResult.hashCode() + ((iHashCode + (idAttestationResult == null ? 0 : idAttestationResult.hashCode())) * 31)) * 31, 31, this.overallDetected), 31);
    }

    /**
     * The only getter; other fields are read directly since they are public.
     */
    public final IdAttestationResult getIdAttestationResult() {
        return this.idAttestationResult;
    }

    @Override
    public final String toString() {
        return "AttestationAnalysisResult(extensionAnalysis=" + this.extensionAnalysis + ", idAttestationResult=" + this.idAttestationResult + ", chainIntegrityResult=" + this.chainIntegrityResult + ", overallDetected=" + this.overallDetected + ", detectionReasons=" + this.detectionReasons + ", confidenceScore=" + this.confidenceScore + ")";
    }
}
