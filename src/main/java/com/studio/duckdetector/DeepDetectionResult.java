/*
 * Gathers the outcome of many checks into one value object. Most checks give a boolean flag with a
 * detail string beside it; the rest add counts, timings, lists and nested result objects, and a
 * list of detection reasons comes last. The constructor copies each argument into a public final
 * field. equals, hashCode and toString then walk the fields in that same declaration order. Any
 * field that is added, removed or retyped has to be handled in the constructor, equals and
 * hashCode together, or two results that compare equal could hash differently.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final with only final fields, so a built instance never starts pointing at different
 * values and no subclass can change equality. List and Object fields still refer to whatever
 * objects the caller passed in. If those objects change later, what equals, hashCode and toString
 * report changes with them.
 */
public final class DeepDetectionResult {
    /**
     * First of many flag-and-detail pairs. The boolean records whether the check fired, and the
     * String after it holds free text about it. equals compares the flag before its text. In
     * hashCode, a null detail string counts as 0 and the next pair's flag is folded in right after
     * it.
     */
    public final boolean signatureKeyMismatch;
    public final String signatureKeyMismatchDetails;
    public final boolean deleteEntryAnomaly;
    public final String deleteEntryAnomalyDetails;
    public final boolean signatureTimingAnomaly;
    public final String signatureTimingDetails;
    public final boolean concurrentOperationAnomaly;
    public final String concurrentOperationDetails;
    public final boolean oversizedChallengeAccepted;
    public final String oversizedChallengeDetails;
    public final boolean certificateMarkerTampered;
    public final String certificateMarkerDetails;
    /**
     * hanTestExecuted and the three flags declared after it have no detail string of their own.
     * hashCode folds all four in one nested call, innermost first, so their relative order feeds
     * into the hash value.
     */
    public final boolean hanTestExecuted;
    public final boolean isGoogleSigned;
    public final boolean isAosp;
    public final boolean isRevoked;
    public final String revokedInfo;
    public final boolean challengeMismatch;
    public final boolean chainLengthAnomaly;
    /**
     * A primitive int, so it is never null. equals compares it with !=, and hashCode brings it in
     * through HashUtils.combineValue instead of the null-checked add-and-multiply step used for
     * strings.
     */
    public final int chainLength;
    public final boolean issuerSubjectMismatch;
    /**
     * A raw List. equals hands the comparison to the list's own equals through
     * Intrinsics.areEqual, so elements must implement equals for two separately built results to
     * match.
     */
    public final List issuerSubjectMismatches;
    public final boolean certificateExpired;
    /**
     * Like the other lists, expiredCertificateDetails is read without a null test in hashCode, so
     * a null stored here throws NullPointerException there. equals tolerates null on its own.
     */
    public final List expiredCertificateDetails;
    public final boolean dualAlgorithmMismatch;
    public final String dualAlgorithmDetails;
    public final boolean deviceInfoMismatch;
    public final List deviceInfoMismatches;
    /**
     * May be null. Both equals and hashCode handle null here: it hashes as 0 and is equal only to
     * another null.
     */
    public final RootValidationResult rootCertValidation;
    public final boolean isVerifiedGoogleRoot;
    public final boolean multipleAttestationExtensions;
    /**
     * An int like chainLength. In hashCode it goes through HashUtils.combineValue and is followed
     * directly by provisioningInfo, with no flag folded between them.
     */
    public final int attestationExtensionCount;
    /**
     * May be null, handled the same way as rootCertValidation: it hashes as 0 when null and
     * otherwise uses the object's own hashCode.
     */
    public final RkpInfo provisioningInfo;
    public final boolean isRkpProvisioned;
    public final boolean rkpAbuseDetected;
    /**
     * hashCode calls hashCode() on this string with no null test, so a result holding null here
     * cannot be hashed and throws NullPointerException.
     */
    public final String rkpAbuseSeverity;
    /**
     * Boxed, so null and 0 are different states. toString prints them differently, while hashCode
     * gives both a contribution of 0.
     */
    public final Integer certsIssuedCount;
    public final boolean binderIpcAnomaly;
    public final String binderIpcDetails;
    /**
     * Median time of one ECDSA signature in the signing-timing test, in nanoseconds.
     */
    public final long signingMedianTimeNs;
    /**
     * Coefficient of variation of the signing times; kept beside the median, which alone does not
     * show how steady the timings were.
     */
    public final double signingCoefficientOfVar;
    public final boolean strongBoxAnomaly;
    public final String strongBoxDetails;
    /**
     * Typed as Object, so equality and hashing of this field rest entirely on the equals and
     * hashCode of the runtime class the caller stores. If that class keeps identity equality, two
     * results built from equal data compare unequal.
     */
    public final Object strongBoxValidationResult;
    public final boolean idAttestationMismatch;
    public final String idAttestationDetails;
    /**
     * Another Object-typed result, with the same dependence on its runtime class as
     * strongBoxValidationResult.
     */
    public final Object chainAnalysisResult;
    public final List nativeSuspiciousMappings;
    public final boolean nativeTracingDetected;
    public final boolean keystore2HookDetected;
    /**
     * The constructor does not relate keystore2IsNativeRust and keystore2IsJavaHook to each other
     * or to keystore2HookDetected. Any combination of the three flags is stored exactly as given.
     */
    public final boolean keystore2IsNativeRust;
    public final boolean keystore2IsJavaHook;
    /**
     * Also a boxed Integer and may be null, unlike the int fields chainLength and
     * attestationExtensionCount.
     */
    public final Integer keystore2MessageLength;
    public final String keystore2HookDetails;
    public final boolean keystore2PruningAnomaly;
    /**
     * keystore2PruningResult, securityLevelResult and updateSubcomponentResult are all
     * Object-typed results. Each sits between its anomaly flag and its details string, and each is
     * compared and hashed through its runtime class.
     */
    public final Object keystore2PruningResult;
    public final String keystore2PruningDetails;
    public final boolean securityLevelAnomaly;
    public final Object securityLevelResult;
    public final String securityLevelDetails;
    public final boolean updateSubcomponentAnomaly;
    public final Object updateSubcomponentResult;
    public final String updateSubcomponentDetails;
    public final boolean soterDamaged;
    public final String soterDetails;
    public final boolean trickyStoreGotDetected;
    public final String trickyStoreGotDetails;
    /**
     * Checked last in equals, so it is reached only after every other field has matched. List
     * equality there is element by element, in order.
     */
    public final List detectionReasons;

    /**
     * Takes one argument per field, in the same order as the declarations, and assigns each one
     * unchanged, with no null checks, range checks or copies. Many neighbouring parameters share a
     * type, such as boolean followed by String, so swapping two arguments still compiles and
     * silently stores values under the wrong names.
     */
    public DeepDetectionResult(boolean signatureKeyMismatch, String signatureKeyMismatchDetails, boolean deleteEntryAnomaly, String deleteEntryAnomalyDetails, boolean signatureTimingAnomaly, String signatureTimingDetails, boolean concurrentOperationAnomaly, String concurrentOperationDetails, boolean oversizedChallengeAccepted, String oversizedChallengeDetails, boolean certificateMarkerTampered, String certificateMarkerDetails, boolean hanTestExecuted, boolean isGoogleSigned, boolean isAosp, boolean isRevoked, String revokedInfo, boolean challengeMismatch, boolean chainLengthAnomaly, int chainLength, boolean issuerSubjectMismatch, List issuerSubjectMismatches, boolean certificateExpired, List expiredCertificateDetails, boolean dualAlgorithmMismatch, String dualAlgorithmDetails, boolean deviceInfoMismatch, List deviceInfoMismatches, RootValidationResult rootCertValidation, boolean isVerifiedGoogleRoot, boolean multipleAttestationExtensions, int attestationExtensionCount, RkpInfo provisioningInfo, boolean isRkpProvisioned, boolean rkpAbuseDetected, String rkpAbuseSeverity, Integer certsIssuedCount, boolean binderIpcAnomaly, String binderIpcDetails, long signingMedianTimeNs, double signingCoefficientOfVar, boolean strongBoxAnomaly, String strongBoxDetails, Object strongBoxValidationResult, boolean idAttestationMismatch, String idAttestationDetails, Object chainAnalysisResult, List nativeSuspiciousMappings, boolean nativeTracingDetected, boolean keystore2HookDetected, boolean keystore2IsNativeRust, boolean keystore2IsJavaHook, Integer keystore2MessageLength, String keystore2HookDetails, boolean keystore2PruningAnomaly, Object keystore2PruningResult, String keystore2PruningDetails, boolean securityLevelAnomaly, Object securityLevelResult, String securityLevelDetails, boolean updateSubcomponentAnomaly, Object updateSubcomponentResult, String updateSubcomponentDetails, boolean soterDamaged, String soterDetails, boolean trickyStoreGotDetected, String trickyStoreGotDetails, List detectionReasons) {
        // All assignments are independent, and because every field is final, each must be assigned
        // exactly once here or the class will not compile.
        this.signatureKeyMismatch = signatureKeyMismatch;
        this.signatureKeyMismatchDetails = signatureKeyMismatchDetails;
        this.deleteEntryAnomaly = deleteEntryAnomaly;
        this.deleteEntryAnomalyDetails = deleteEntryAnomalyDetails;
        this.signatureTimingAnomaly = signatureTimingAnomaly;
        this.signatureTimingDetails = signatureTimingDetails;
        this.concurrentOperationAnomaly = concurrentOperationAnomaly;
        this.concurrentOperationDetails = concurrentOperationDetails;
        this.oversizedChallengeAccepted = oversizedChallengeAccepted;
        this.oversizedChallengeDetails = oversizedChallengeDetails;
        this.certificateMarkerTampered = certificateMarkerTampered;
        this.certificateMarkerDetails = certificateMarkerDetails;
        this.hanTestExecuted = hanTestExecuted;
        this.isGoogleSigned = isGoogleSigned;
        this.isAosp = isAosp;
        this.isRevoked = isRevoked;
        this.revokedInfo = revokedInfo;
        this.challengeMismatch = challengeMismatch;
        this.chainLengthAnomaly = chainLengthAnomaly;
        this.chainLength = chainLength;
        this.issuerSubjectMismatch = issuerSubjectMismatch;
        this.issuerSubjectMismatches = issuerSubjectMismatches;
        this.certificateExpired = certificateExpired;
        this.expiredCertificateDetails = expiredCertificateDetails;
        this.dualAlgorithmMismatch = dualAlgorithmMismatch;
        this.dualAlgorithmDetails = dualAlgorithmDetails;
        this.deviceInfoMismatch = deviceInfoMismatch;
        this.deviceInfoMismatches = deviceInfoMismatches;
        // A null rootCertValidation is accepted and kept, and the later null-guarded steps in
        // equals and hashCode rely on that being allowed.
        this.rootCertValidation = rootCertValidation;
        this.isVerifiedGoogleRoot = isVerifiedGoogleRoot;
        this.multipleAttestationExtensions = multipleAttestationExtensions;
        this.attestationExtensionCount = attestationExtensionCount;
        this.provisioningInfo = provisioningInfo;
        this.isRkpProvisioned = isRkpProvisioned;
        this.rkpAbuseDetected = rkpAbuseDetected;
        this.rkpAbuseSeverity = rkpAbuseSeverity;
        // certsIssuedCount is a boxed Integer and may be null. Unboxing it without a null check throws
        // NullPointerException.
        this.certsIssuedCount = certsIssuedCount;
        this.binderIpcAnomaly = binderIpcAnomaly;
        this.binderIpcDetails = binderIpcDetails;
        // signingMedianTimeNs is a long and signingCoefficientOfVar a double, so neither is narrowed on storage.
        this.signingMedianTimeNs = signingMedianTimeNs;
        this.signingCoefficientOfVar = signingCoefficientOfVar;
        this.strongBoxAnomaly = strongBoxAnomaly;
        this.strongBoxDetails = strongBoxDetails;
        this.strongBoxValidationResult = strongBoxValidationResult;
        this.idAttestationMismatch = idAttestationMismatch;
        this.idAttestationDetails = idAttestationDetails;
        this.chainAnalysisResult = chainAnalysisResult;
        this.nativeSuspiciousMappings = nativeSuspiciousMappings;
        this.nativeTracingDetected = nativeTracingDetected;
        this.keystore2HookDetected = keystore2HookDetected;
        this.keystore2IsNativeRust = keystore2IsNativeRust;
        this.keystore2IsJavaHook = keystore2IsJavaHook;
        // keystore2MessageLength is also a boxed Integer, so null is a possible value and must be checked before
        // use.
        this.keystore2MessageLength = keystore2MessageLength;
        this.keystore2HookDetails = keystore2HookDetails;
        this.keystore2PruningAnomaly = keystore2PruningAnomaly;
        this.keystore2PruningResult = keystore2PruningResult;
        this.keystore2PruningDetails = keystore2PruningDetails;
        this.securityLevelAnomaly = securityLevelAnomaly;
        this.securityLevelResult = securityLevelResult;
        this.securityLevelDetails = securityLevelDetails;
        this.updateSubcomponentAnomaly = updateSubcomponentAnomaly;
        this.updateSubcomponentResult = updateSubcomponentResult;
        this.updateSubcomponentDetails = updateSubcomponentDetails;
        this.soterDamaged = soterDamaged;
        this.soterDetails = soterDetails;
        this.trickyStoreGotDetected = trickyStoreGotDetected;
        this.trickyStoreGotDetails = trickyStoreGotDetails;
        // The detectionReasons list is kept by reference like the other lists. An empty list is stored as is
        // and is not replaced with null.
        this.detectionReasons = detectionReasons;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Booleans, ints and the long use !=, the double uses Double.compare, and most reference
     * fields go through Intrinsics.areEqual. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals on the first value.
     */
    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same instance before any field is read, which keeps self-comparison
        // cheap given how many fields follow.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException. Because the class is final, this test also means the other object
        // has exactly this class.
        if (!(obj instanceof DeepDetectionResult)) {
            return false;
        }
        DeepDetectionResult other = (DeepDetectionResult) obj;
        if (this.signatureKeyMismatch != other.signatureKeyMismatch) {
            return false;
        }
        // Worked case: both details null gives true and the walk goes on; null against "x" gives
        // false and equals returns false at once.
        if (!Intrinsics.areEqual(this.signatureKeyMismatchDetails, other.signatureKeyMismatchDetails)) {
            return false;
        }
        if (this.deleteEntryAnomaly != other.deleteEntryAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteEntryAnomalyDetails, other.deleteEntryAnomalyDetails)) {
            return false;
        }
        if (this.signatureTimingAnomaly != other.signatureTimingAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureTimingDetails, other.signatureTimingDetails)) {
            return false;
        }
        if (this.concurrentOperationAnomaly != other.concurrentOperationAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.concurrentOperationDetails, other.concurrentOperationDetails)) {
            return false;
        }
        if (this.oversizedChallengeAccepted != other.oversizedChallengeAccepted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oversizedChallengeDetails, other.oversizedChallengeDetails)) {
            return false;
        }
        if (this.certificateMarkerTampered != other.certificateMarkerTampered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificateMarkerDetails, other.certificateMarkerDetails)) {
            return false;
        }
        if (this.hanTestExecuted != other.hanTestExecuted) {
            return false;
        }
        if (this.isGoogleSigned != other.isGoogleSigned) {
            return false;
        }
        if (this.isAosp != other.isAosp) {
            return false;
        }
        if (this.isRevoked != other.isRevoked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokedInfo, other.revokedInfo)) {
            return false;
        }
        if (this.challengeMismatch != other.challengeMismatch) {
            return false;
        }
        if (this.chainLengthAnomaly != other.chainLengthAnomaly) {
            return false;
        }
        // Compared as an int. A result with chainLength 3 and one with 4 are unequal even when
        // chainLengthAnomaly is the same in both.
        if (this.chainLength != other.chainLength) {
            return false;
        }
        if (this.issuerSubjectMismatch != other.issuerSubjectMismatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuerSubjectMismatches, other.issuerSubjectMismatches)) {
            return false;
        }
        if (this.certificateExpired != other.certificateExpired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiredCertificateDetails, other.expiredCertificateDetails)) {
            return false;
        }
        if (this.dualAlgorithmMismatch != other.dualAlgorithmMismatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dualAlgorithmDetails, other.dualAlgorithmDetails)) {
            return false;
        }
        if (this.deviceInfoMismatch != other.deviceInfoMismatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceInfoMismatches, other.deviceInfoMismatches)) {
            return false;
        }
        // List-valued fields count as equal only when Intrinsics.areEqual says so for the whole
        // list, so two results whose lists hold the same items in a different order may compare
        // unequal.
        if (!Intrinsics.areEqual(this.rootCertValidation, other.rootCertValidation)) {
            return false;
        }
        if (this.isVerifiedGoogleRoot != other.isVerifiedGoogleRoot) {
            return false;
        }
        if (this.multipleAttestationExtensions != other.multipleAttestationExtensions) {
            return false;
        }
        if (this.attestationExtensionCount != other.attestationExtensionCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provisioningInfo, other.provisioningInfo)) {
            return false;
        }
        if (this.isRkpProvisioned != other.isRkpProvisioned) {
            return false;
        }
        if (this.rkpAbuseDetected != other.rkpAbuseDetected) {
            return false;
        }
        if (this.rkpAbuseSeverity != other.rkpAbuseSeverity) {
            return false;
        }
        // Intrinsics.areEqual compares boxed values rather than references. Two separate Integer
        // objects both holding 500 count as equal here, where == could report them as different
        // objects. Two nulls also match without any unboxing.
        if (!Intrinsics.areEqual(this.certsIssuedCount, other.certsIssuedCount)) {
            return false;
        }
        if (this.binderIpcAnomaly != other.binderIpcAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binderIpcDetails, other.binderIpcDetails)) {
            return false;
        }
        // The long is compared exactly, so two timings that differ by a single nanosecond make the
        // results unequal.
        if (this.signingMedianTimeNs != other.signingMedianTimeNs) {
            return false;
        }
        // Double.compare returns 0 for NaN against NaN and non-zero for 0.0 against -0.0, unlike
        // ==. This matches Double.hashCode in hashCode, so equal objects keep equal hashes for
        // this field.
        if (Double.compare(this.signingCoefficientOfVar, other.signingCoefficientOfVar) != 0) {
            return false;
        }
        if (this.strongBoxAnomaly != other.strongBoxAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strongBoxDetails, other.strongBoxDetails)) {
            return false;
        }
        // Delegates to the stored object's equals, so this result is only as precise as that
        // runtime class's equality.
        if (!Intrinsics.areEqual(this.strongBoxValidationResult, other.strongBoxValidationResult)) {
            return false;
        }
        if (this.idAttestationMismatch != other.idAttestationMismatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idAttestationDetails, other.idAttestationDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainAnalysisResult, other.chainAnalysisResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeSuspiciousMappings, other.nativeSuspiciousMappings)) {
            return false;
        }
        if (this.nativeTracingDetected != other.nativeTracingDetected) {
            return false;
        }
        if (this.keystore2HookDetected != other.keystore2HookDetected) {
            return false;
        }
        if (this.keystore2IsNativeRust != other.keystore2IsNativeRust) {
            return false;
        }
        if (this.keystore2IsJavaHook != other.keystore2IsJavaHook) {
            return false;
        }
        // keystore2MessageLength is checked the same way as certsIssuedCount: boxed values are
        // compared by value, and null matches only null.
        if (!Intrinsics.areEqual(this.keystore2MessageLength, other.keystore2MessageLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keystore2HookDetails, other.keystore2HookDetails)) {
            return false;
        }
        if (this.keystore2PruningAnomaly != other.keystore2PruningAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keystore2PruningResult, other.keystore2PruningResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keystore2PruningDetails, other.keystore2PruningDetails)) {
            return false;
        }
        if (this.securityLevelAnomaly != other.securityLevelAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityLevelResult, other.securityLevelResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityLevelDetails, other.securityLevelDetails)) {
            return false;
        }
        if (this.updateSubcomponentAnomaly != other.updateSubcomponentAnomaly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateSubcomponentResult, other.updateSubcomponentResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateSubcomponentDetails, other.updateSubcomponentDetails)) {
            return false;
        }
        if (this.soterDamaged != other.soterDamaged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soterDetails, other.soterDetails)) {
            return false;
        }
        if (this.trickyStoreGotDetected != other.trickyStoreGotDetected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trickyStoreGotDetails, other.trickyStoreGotDetails)) {
            return false;
        }
        // The last check. If the lists hold the same reasons in a different order, this returns
        // false.
        if (!Intrinsics.areEqual(this.detectionReasons, other.detectionReasons)) {
            return false;
        }
        // Reached only when every field compared equal.
        return true;
    }

    // Folds every field into the hash in declaration order, each step multiplied by 31.
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so h0 starts at 1231 * 31 =
        // 38161 or 1237 * 31 = 38347. The shown steps add each nullable field's hash to the
        // running value and multiply by 31, with HashUtils.combine folding the following flag in.
        // Every field that equals compares is folded in here, which keeps equal results hashing
        // alike.
        int h0 = Boolean.hashCode(this.signatureKeyMismatch)
                * 31;
        // Stands in as the hash of a null trickyStoreGotDetails in the final step, so it must stay 0 to match
        // the other null branches.
        int noHash = 0;
        // Worked case: with signatureKeyMismatch true and this string null, the first value passed
        // to HashUtils.combine is (38161 + 0) * 31 = 1182991.
        String signatureKeyMismatchDetails = this.signatureKeyMismatchDetails;
        // Pattern used throughout: add a nullable field's hash (0 for null), multiply by 31, then
        // fold the next boolean through HashUtils.combine with multiplier 31.
        int h1 = HashUtils.combine((h0
                + (signatureKeyMismatchDetails == null ? 0 : signatureKeyMismatchDetails.hashCode()))
                * 31, 31,
                deleteEntryAnomaly);
        String deleteEntryAnomalyDetails = this.deleteEntryAnomalyDetails;
        // The same step repeats from here on: the previous running hash, plus this detail string's
        // hash or 0, times 31, is passed to HashUtils.combine along with the multiplier and the
        // next pair's flag.
        int h2 = HashUtils.combine((h1
                + (deleteEntryAnomalyDetails == null ? 0 : deleteEntryAnomalyDetails.hashCode()))
                * 31, 31,
                signatureTimingAnomaly);
        String signatureTimingDetails = this.signatureTimingDetails;
        int h3 = HashUtils.combine((h2
                + (signatureTimingDetails == null ? 0 : signatureTimingDetails.hashCode()))
                * 31, 31,
                concurrentOperationAnomaly);
        String concurrentOperationDetails = this.concurrentOperationDetails;
        int h4 = HashUtils.combine((h3
                + (concurrentOperationDetails == null ? 0 : concurrentOperationDetails.hashCode()))
                * 31, 31,
                oversizedChallengeAccepted);
        String oversizedChallengeDetails = this.oversizedChallengeDetails;
        int h5 = HashUtils.combine((h4
                + (oversizedChallengeDetails == null ? 0 : oversizedChallengeDetails.hashCode()))
                * 31, 31,
                certificateMarkerTampered);
        String certificateMarkerDetails = this.certificateMarkerDetails;
        // Four nested calls fold hanTestExecuted first and isRevoked last. Reordering the nesting
        // changes every hash value but has no effect on equality.
        int h6 = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((h5
                + (certificateMarkerDetails == null ? 0 : certificateMarkerDetails.hashCode())) * 31, 31,
                hanTestExecuted),
                31,
                isGoogleSigned),
                31,
                isAosp),
                31,
                isRevoked);
        String revokedInfo = this.revokedInfo;
        // Two flags follow revokedInfo, so two nested calls wrap the add-and-multiply step, with
        // challengeMismatch innermost.
        int h7 = HashUtils.combine(HashUtils.combine((h6
                + (revokedInfo == null ? 0 : revokedInfo.hashCode()))
                * 31, 31,
                challengeMismatch),
                31,
                chainLengthAnomaly);
        // The int chainLength enters through HashUtils.combineValue rather than the string pattern, then
        // the issuerSubjectMismatch boolean is folded on top.
        int h8 = HashUtils.combine(HashUtils.combineValue(chainLength,
                h7,
                31), 31,
                issuerSubjectMismatch);
        // issuerSubjectMismatches is dereferenced without a null guard, unlike the string fields, so it must be
        // non-null whenever hashCode is called.
        int h9 = HashUtils.combine((issuerSubjectMismatches.hashCode()
                + h8)
                * 31, 31,
                certificateExpired);
        // The list's hashCode is built from its elements in order, so the same elements in a
        // different order usually hash differently, in line with the order-sensitive list check in
        // equals.
        int h10 = HashUtils.combine((expiredCertificateDetails.hashCode()
                + h9)
                * 31, 31,
                dualAlgorithmMismatch);
        String dualAlgorithmDetails = this.dualAlgorithmDetails;
        // dualAlgorithmDetails is null-guarded like the other strings, while the
        // deviceInfoMismatches list in the next step is not.
        int h11 = HashUtils.combine((h10
                + (dualAlgorithmDetails == null ? 0 : dualAlgorithmDetails.hashCode()))
                * 31, 31,
                deviceInfoMismatch);
        // No boolean follows deviceInfoMismatches, so this step is only an add and a multiply by 31.
        int h12 = (deviceInfoMismatches.hashCode()
                + h11)
                * 31;
        RootValidationResult rootCertValidation = this.rootCertValidation;
        // rootCertValidation is null-guarded, unlike the lists around it, so a result without a
        // root validation still hashes.
        int h13 = HashUtils.combine(HashUtils.combine((h12
                + (rootCertValidation == null ? 0 : rootCertValidation.hashCode())) * 31, 31,
                isVerifiedGoogleRoot),
                31,
                multipleAttestationExtensions);
        // Argument order differs from HashUtils.combine: combineValue takes the int value first,
        // then the running hash, then the multiplier.
        int h14 = HashUtils.combineValue(attestationExtensionCount,
                h13,
                31);
        RkpInfo provisioningInfo = this.provisioningInfo;
        // provisioningInfo is followed by the two provisioning flags, folded with isRkpProvisioned
        // innermost.
        int h15 = HashUtils.combine(HashUtils.combine((h14
                + (provisioningInfo == null ? 0 : provisioningInfo.hashCode()))
                * 31, 31,
                isRkpProvisioned),
                31,
                rkpAbuseDetected);
        // rkpAbuseSeverity is added directly with no null guard, and no flag follows it, so the
        // step is only an add and a multiply by 31.
        int h16 = (rkpAbuseSeverity.hashCode()
                + h15)
                * 31;
        Integer certsIssuedCount = this.certsIssuedCount;
        // Worked case: a null certsIssuedCount and an Integer 0 both add 0 here, so they hash the
        // same even though equals tells them apart. Collisions like this are allowed for hash
        // codes.
        int h17 = HashUtils.combine((h16
                + (certsIssuedCount == null ? 0 : certsIssuedCount.hashCode()))
                * 31, 31,
                binderIpcAnomaly);
        String binderIpcDetails = this.binderIpcDetails;
        // signingMedianTimeNs goes through HashUtils.combine instead of hashBoolean, so it is folded as a
        // value rather than as a flag.
        int h18 = HashUtils.combine((h17
                + (binderIpcDetails == null ? 0 : binderIpcDetails.hashCode()))
                * 31, 31,
                signingMedianTimeNs);
        // The double signingCoefficientOfVar is hashed with Double.hashCode, so 0.0 and -0.0 give different hashes.
        int h19 = HashUtils.combine((Double.hashCode(signingCoefficientOfVar)
                + h18)
                * 31, 31,
                strongBoxAnomaly);
        String strongBoxDetails = this.strongBoxDetails;
        // No flag follows strongBoxDetails before strongBoxValidationResult, so this step is a
        // plain add and multiply with no combine.
        int h20 = (h19
                + (strongBoxDetails == null ? 0 : strongBoxDetails.hashCode()))
                * 31;
        Object strongBoxValidationResult = this.strongBoxValidationResult;
        // Uses the stored object's own hashCode, so its runtime class must keep hashCode
        // consistent with its equals for this method to stay consistent with this class's equals.
        int h21 = HashUtils.combine((h20
                + (strongBoxValidationResult == null ? 0 : strongBoxValidationResult.hashCode())) * 31, 31,
                idAttestationMismatch);
        String idAttestationDetails = this.idAttestationDetails;
        // idAttestationDetails and chainAnalysisResult are folded in two plain steps in a row,
        // since no flag lies between them.
        int h22 = (h21
                + (idAttestationDetails == null ? 0 : idAttestationDetails.hashCode()))
                * 31;
        Object chainAnalysisResult = this.chainAnalysisResult;
        int h23 = (h22
                + (chainAnalysisResult == null ? 0 : chainAnalysisResult.hashCode()))
                * 31;
        // nativeSuspiciousMappings is dereferenced without a null guard, and four flags follow it in a fixed order.
        int h24 = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((nativeSuspiciousMappings.hashCode()
                + h23) * 31, 31,
                nativeTracingDetected),
                31,
                keystore2HookDetected),
                31,
                keystore2IsNativeRust),
                31,
                keystore2IsJavaHook);
        Integer keystore2MessageLength = this.keystore2MessageLength;
        // keystore2MessageLength counts as 0 when null, so null and a stored length of 0 hash the
        // same here.
        int h25 = (h24
                + (keystore2MessageLength == null ? 0 : keystore2MessageLength.hashCode())) * 31;
        String keystore2HookDetails = this.keystore2HookDetails;
        int h26 = HashUtils.combine((h25
                + (keystore2HookDetails == null ? 0 : keystore2HookDetails.hashCode())) * 31, 31,
                keystore2PruningAnomaly);
        Object keystore2PruningResult = this.keystore2PruningResult;
        // From here the steps alternate: each Object result is a plain add and multiply, and each
        // details string that follows is combined with the next anomaly flag.
        int h27 = (h26
                + (keystore2PruningResult == null ? 0 : keystore2PruningResult.hashCode()))
                * 31;
        String keystore2PruningDetails = this.keystore2PruningDetails;
        int h28 = HashUtils.combine((h27
                + (keystore2PruningDetails == null ? 0 : keystore2PruningDetails.hashCode())) * 31, 31,
                securityLevelAnomaly);
        Object securityLevelResult = this.securityLevelResult;
        int h29 = (h28
                + (securityLevelResult == null ? 0 : securityLevelResult.hashCode()))
                * 31;
        String securityLevelDetails = this.securityLevelDetails;
        int h30 = HashUtils.combine((h29
                + (securityLevelDetails == null ? 0 : securityLevelDetails.hashCode()))
                * 31, 31,
                updateSubcomponentAnomaly);
        Object updateSubcomponentResult = this.updateSubcomponentResult;
        int h31 = (h30
                + (updateSubcomponentResult == null ? 0 : updateSubcomponentResult.hashCode())) * 31;
        String updateSubcomponentDetails = this.updateSubcomponentDetails;
        // updateSubcomponentDetails is folded together with soterDamaged, the flag that opens the
        // next pair.
        int h32 = HashUtils.combine((h31
                + (updateSubcomponentDetails == null ? 0 : updateSubcomponentDetails.hashCode())) * 31, 31,
                soterDamaged);
        String soterDetails = this.soterDetails;
        // soterDetails is combined with trickyStoreGotDetected, the flag whose details string is
        // handled in the next step.
        int h33 = HashUtils.combine((h32
                + (soterDetails == null ? 0 : soterDetails.hashCode())) * 31, 31,
                trickyStoreGotDetected);
        String trickyStoreGotDetails = this.trickyStoreGotDetails;
        // A null trickyStoreGotDetails contributes noHash, which is 0, the same as every other null check in
        // this method.
        int h34 = (h33
                + (trickyStoreGotDetails
                != null
                ? trickyStoreGotDetails.hashCode()
                : noHash)) * 31;
        // The last field, detectionReasons, is added without a trailing multiply and without a null guard;
        // int overflow wraps silently, which is normal for hash codes.
        return detectionReasons.hashCode()
                + h34;
    }

    /**
     * Builds "DeepDetectionResult(" followed by name=value pairs separated by ", " and a closing
     * ")", in declaration order. Null references print as the text null, and lists and Object
     * results print through their own toString. Two labels differ from their field names:
     * expiredCertificateDetails prints as expiredCertificates and keystore2HookDetails as
     * keystore2Details, so anything that searches this text has to use those labels.
     */
    @Override
    public final String toString() {
        // The builder is created already holding the class name, the opening parenthesis and the
        // first label, so the first value is appended straight after.
        StringBuilder builder = new StringBuilder("DeepDetectionResult(signatureKeyMismatch=");
        builder.append(signatureKeyMismatch);
        builder.append(", signatureKeyMismatchDetails=");
        builder.append(signatureKeyMismatchDetails);
        builder.append(", deleteEntryAnomaly=");
        builder.append(deleteEntryAnomaly);
        builder.append(", deleteEntryAnomalyDetails=");
        builder.append(deleteEntryAnomalyDetails);
        builder.append(", signatureTimingAnomaly=");
        builder.append(signatureTimingAnomaly);
        builder.append(", signatureTimingDetails=");
        builder.append(signatureTimingDetails);
        builder.append(", concurrentOperationAnomaly=");
        builder.append(concurrentOperationAnomaly);
        builder.append(", concurrentOperationDetails=");
        builder.append(concurrentOperationDetails);
        builder.append(", oversizedChallengeAccepted=");
        builder.append(oversizedChallengeAccepted);
        builder.append(", oversizedChallengeDetails=");
        builder.append(oversizedChallengeDetails);
        builder.append(", certificateMarkerTampered=");
        builder.append(certificateMarkerTampered);
        builder.append(", certificateMarkerDetails=");
        builder.append(certificateMarkerDetails);
        // The hanTestExecuted value is not appended by a separate call. It is written in the
        // appendPair call on the next line, which is why this label comes right before it.
        builder.append(", hanTestExecuted=");
        StringBuilders.appendPair(builder, hanTestExecuted, ", isGoogleSigned=", isGoogleSigned, ", isAosp=");
        // The trailing label passed in here is the prefix for revokedInfo, which is appended
        // on the next line. The two lines have to stay together and in this order.
        StringBuilders.appendPair(builder, isAosp, ", isRevoked=", isRevoked, ", revokedInfo=");
        builder.append(revokedInfo);
        builder.append(", challengeMismatch=");
        builder.append(challengeMismatch);
        builder.append(", chainLengthAnomaly=");
        builder.append(chainLengthAnomaly);
        builder.append(", chainLength=");
        builder.append(chainLength);
        builder.append(", issuerSubjectMismatch=");
        builder.append(issuerSubjectMismatch);
        builder.append(", issuerSubjectMismatches=");
        builder.append(issuerSubjectMismatches);
        builder.append(", certificateExpired=");
        builder.append(certificateExpired);
        // The label is expiredCertificates, not the field name expiredCertificateDetails.
        builder.append(", expiredCertificates=");
        builder.append(expiredCertificateDetails);
        builder.append(", dualAlgorithmMismatch=");
        builder.append(dualAlgorithmMismatch);
        builder.append(", dualAlgorithmDetails=");
        builder.append(dualAlgorithmDetails);
        builder.append(", deviceInfoMismatch=");
        builder.append(deviceInfoMismatch);
        builder.append(", deviceInfoMismatches=");
        builder.append(deviceInfoMismatches);
        builder.append(", rootCertValidation=");
        builder.append(rootCertValidation);
        builder.append(", isVerifiedGoogleRoot=");
        builder.append(isVerifiedGoogleRoot);
        builder.append(", multipleAttestationExtensions=");
        builder.append(multipleAttestationExtensions);
        builder.append(", attestationExtensionCount=");
        builder.append(attestationExtensionCount);
        builder.append(", provisioningInfo=");
        builder.append(provisioningInfo);
        builder.append(", isRkpProvisioned=");
        builder.append(isRkpProvisioned);
        builder.append(", rkpAbuseDetected=");
        builder.append(rkpAbuseDetected);
        builder.append(", rkpAbuseSeverity=");
        builder.append(rkpAbuseSeverity);
        builder.append(", certsIssuedCount=");
        // A null count prints as null and a zero count as 0, so the text keeps apart two states
        // that hashCode does not.
        builder.append(certsIssuedCount);
        builder.append(", binderIpcAnomaly=");
        builder.append(binderIpcAnomaly);
        builder.append(", binderIpcDetails=");
        builder.append(binderIpcDetails);
        builder.append(", signingMedianTimeNs=");
        // Printed as the raw nanosecond count with no unit conversion, so a median of 1.5 ms
        // appears as 1500000.
        builder.append(signingMedianTimeNs);
        builder.append(", signingCoefficientOfVar=");
        // Printed with the standard double formatting, so 0.05 prints as 0.05 and NaN prints as
        // NaN.
        builder.append(signingCoefficientOfVar);
        builder.append(", strongBoxAnomaly=");
        builder.append(strongBoxAnomaly);
        builder.append(", strongBoxDetails=");
        builder.append(strongBoxDetails);
        builder.append(", strongBoxValidationResult=");
        builder.append(strongBoxValidationResult);
        builder.append(", idAttestationMismatch=");
        builder.append(idAttestationMismatch);
        builder.append(", idAttestationDetails=");
        builder.append(idAttestationDetails);
        builder.append(", chainAnalysisResult=");
        builder.append(chainAnalysisResult);
        builder.append(", nativeSuspiciousMappings=");
        builder.append(nativeSuspiciousMappings);
        builder.append(", nativeTracingDetected=");
        builder.append(nativeTracingDetected);
        builder.append(", keystore2HookDetected=");
        // The three flag labels ending with keystore2IsJavaHook are passed into this call, and the
        // value of keystore2IsJavaHook is appended first on the chained statement below.
        StringBuilders.appendPair(builder, keystore2HookDetected, ", keystore2IsNativeRust=", keystore2IsNativeRust, ", keystore2IsJavaHook=");
        // Each append returns the same builder, so the chain continues one piece of text. The
        // detail label here is keystore2Details, not keystore2HookDetails, and the text ends with
        // the closing parenthesis before toString.
        return builder.append(keystore2IsJavaHook)
                .append(", keystore2MessageLength=")
                .append(keystore2MessageLength)
                .append(", keystore2Details=")
                .append(keystore2HookDetails)
                .append(", keystore2PruningAnomaly=")
                .append(keystore2PruningAnomaly)
                .append(", keystore2PruningResult=")
                .append(keystore2PruningResult)
                .append(", keystore2PruningDetails=")
                .append(keystore2PruningDetails)
                .append(", securityLevelAnomaly=")
                .append(securityLevelAnomaly)
                .append(", securityLevelResult=")
                .append(securityLevelResult)
                .append(", securityLevelDetails=")
                .append(securityLevelDetails)
                .append(", updateSubcomponentAnomaly=")
                .append(updateSubcomponentAnomaly)
                .append(", updateSubcomponentResult=")
                .append(updateSubcomponentResult)
                .append(", updateSubcomponentDetails=")
                .append(updateSubcomponentDetails)
                .append(", soterDamaged=")
                .append(soterDamaged)
                .append(", soterDetails=")
                .append(soterDetails)
                .append(", trickyStoreGotDetected=")
                .append(trickyStoreGotDetected)
                .append(", trickyStoreGotDetails=")
                .append(trickyStoreGotDetails)
                .append(", detectionReasons=")
                .append(detectionReasons)
                .append(")").toString();
    }
}
