package com.studio.duckdetector;

/**
 * Immutable record of the outcomes of the deep detection checks. Each anomaly flag is usually
 * paired with a text field that carries the details behind it.
 */
public final class DeepDetectionResult {

    public final boolean signatureKeyMismatch;
    public final String signatureKeyMismatchDetails;
    public final boolean deleteEntryAnomaly;
    public final String deleteEntryAnomalyDetails;
    public final boolean signatureTimingAnomaly;
    public final String signatureTimingDetails;
    public final boolean concurrentOperationAnomaly;
    public final String concurrentOperationDetails;
    public final boolean oversizedChallengeAccepted;
    /**
     * Holds the details for the oversized-challenge check. toString prints it under the label
     * "oversizedChallengeDetails", not under its own name.
     */
    public final String notes;
    public final boolean certificateMarkerTampered;
    public final String certificateMarkerDetails;
    public final boolean hanTestExecuted;
    public final boolean isGoogleSigned;
    public final boolean isAosp;
    public final boolean isRevoked;
    /**
     * toString prints this under the label "revokedInfo", so text searches of logged output must
     * use that label rather than the field name.
     */
    public final String revokedCertSerial;
    public final boolean challengeMismatch;
    public final boolean chainLengthAnomaly;
    public final int chainLength;

    @Override
    public final String toString() {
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
        builder.append(notes);
        builder.append(", certificateMarkerTampered=");
        builder.append(certificateMarkerTampered);
        builder.append(", certificateMarkerDetails=");
        builder.append(certificateMarkerDetails);
        // The label for hanTestExecuted is appended here. The helper call that follows must then
        // supply the value, the next label, the next value and the label after it, in that order.
        // Reordering these arguments would pair labels with the wrong values.
        builder.append(", hanTestExecuted=");
        StringBuilderHelper.appendFlags(builder, hanTestExecuted, ", isGoogleSigned=", isGoogleSigned, ", isAosp=");
        // The trailing label passed in here is the prefix for revokedCertSerial, which is appended
        // on the next line. The two lines have to stay together and in this order.
        StringBuilderHelper.appendFlags(builder, isAosp, ", isRevoked=", isRevoked, ", revokedInfo=");
        builder.append(revokedCertSerial);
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
        builder.append(certsIssuedCount);
        builder.append(", binderIpcAnomaly=");
        builder.append(binderIpcAnomaly);
        builder.append(", binderIpcDetails=");
        builder.append(binderIpcDetails);
        builder.append(", signingMedianTimeNs=");
        builder.append(signingMedianTimeNs);
        builder.append(", signingCoefficientOfVar=");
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
        // The same pattern applies here: keystore2HookDetected and keystore2IsNativeRust are
        // written through the helper. The trailing label belongs to keystore2IsJavaHook, which the
        // chained append below writes first.
        StringBuilderHelper.appendFlags(builder, keystore2HookDetected, ", keystore2IsNativeRust=", keystore2IsNativeRust, ", keystore2IsJavaHook=");
        // The rest of the output is one fluent chain. The closing ")" must remain the last append,
        // because it ends the Name(...) form that the first line opened.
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
