package com.studio.duckdetector;

import java.util.List;

/**
 * Immutable record of one deep-detection pass; every field is public and final, so all values are
 * fixed at construction and a consumer cannot change them afterwards.
 */
public final class DeepDetectionResult {
    public final boolean attestationSupported;
    public final String attestationDetail;
    public final boolean strongBoxAvailable;
    public final String strongBoxDetail;
    public final boolean bootloaderLocked;
    public final String bootloaderDetail;
    public final boolean verifiedBootGreen;
    public final String verifiedBootDetail;
    public final boolean patchLevelCurrent;
    public final String patchLevelDetail;
    public final boolean certificateChainValid;
    public final String certificateChainDetail;
    public final boolean rootDetected;
    public final boolean hookDetected;
    public final boolean emulatorDetected;
    public final boolean debuggerDetected;
    public final String debuggerDetail;
    public final boolean selinuxEnforcing;
    public final boolean keystoreTampered;
    public final int certificateCount;
    public final boolean suspiciousPackagesFound;
    /**
     * Raw List with no element type, so callers must cast each element themselves; the same holds
     * for the other List fields here.
     */
    public final List suspiciousPackages;
    public final boolean suspiciousMountsFound;
    public final List suspiciousMounts;
    public final boolean suspiciousPropsFound;
    public final String suspiciousPropsDetail;
    public final boolean suspiciousFilesFound;
    public final List suspiciousFiles;
    public final AttestationAnalysisResult attestationAnalysis;
    public final boolean attestationChallengeMatched;
    public final boolean attestationRevoked;
    public final int securityLevel;
    public final RootValidationResult rootValidation;
    public final boolean rootValidationPassed;
    public final boolean strongBoxKeyGenSupported;
    public final StrongBoxValidationResult strongBoxValidation;
    /**
     * Boxed Integer rather than int, so it can hold null as well as a number; readers must check
     * for null before unboxing.
     */
    public final Integer keymasterVersion;
    public final boolean provisioningChecked;
    public final String provisioningDetail;
    /**
     * Elapsed time of the check in milliseconds, held as a long.
     */
    public final long checkDurationMs;
    /**
     * A double score kept beside the boolean riskElevated and the RiskLevel riskLevel; this class
     * does not tie the three together, so they can disagree.
     */
    public final double riskScore;
    public final boolean riskElevated;
    public final String riskSummary;
    public final RiskLevel riskLevel;
    public final boolean nativeCheckPassed;
    public final String nativeCheckDetail;
    public final ProvisioningInfo provisioningInfo;
    public final List warnings;
    public final boolean networkCheckEnabled;
    public final boolean timeTampered;
    public final boolean locationSpoofed;
    public final boolean vpnActive;
    /**
     * Also a boxed Integer and may be null, unlike the int fields certificateCount and
     * securityLevel.
     */
    public final Integer osPatchLevel;
    public final String osPatchDetail;
    public final boolean vendorPatchValid;
    public final DetectionResult detectionSummary;
    public final String vendorPatchDetail;
    public final boolean bootPatchValid;
    public final KeystoreLevelInfo keystoreLevelInfo;
    public final String bootPatchDetail;
    public final boolean trustedEnvironment;
    public final BootStateInfo bootStateInfo;
    public final String bootStateDetail;
    public final boolean environmentConsistent;
    public final String consistencyDetail;
    public final boolean overallPassed;
    public final String overallSummary;
    public final List findings;
}
