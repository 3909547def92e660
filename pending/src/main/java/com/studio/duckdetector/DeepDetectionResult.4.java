package com.studio.duckdetector;

/**
 * Holds the flags, strings and nested results of one deep detection pass; hashCode below folds
 * every field, including many not declared in this file.
 */
public final class DeepDetectionResult {
    public final boolean isEnabled;
    public final String appName;
    public final boolean useCache;
    public final String activeProviders;
    public final boolean logEnabled;
    public final String decoyApp;
    public final boolean notifyEnabled;
    public final String alertTitle;
    public final boolean keyboardSecurityEnabled;
    public final String notes;
    public final boolean isRevoked;
    public final String certificateMarkerDetails;
    public final boolean isDebug;
    public final boolean debugEnabled;
    public final boolean hasCallback;
    public final boolean strictMode;
    public final String proxyHost;
    public final boolean showWarnings;
    public final boolean autoRefresh;
    public final int level;

    // Folds every field into the hash in declaration order, each step multiplied by 31.
    @Override
    public final int hashCode() {
        // Seed step: the first boolean starts the chain and is multiplied by 31 before any other
        // field is added.
        int h0 = Boolean.hashCode(this.isEnabled)
                * 31;
        // Stands in as the hash of a null debugInfo in the final step, so it must stay 0 to match
        // the other null branches.
        int noHash = 0;
        String label = this.appName;
        // Pattern used throughout: add a nullable field's hash (0 for null), multiply by 31, then
        // fold the next boolean through HashUtils.hashBoolean with multiplier 31.
        int h1 = HashUtils.hashBoolean((h0
                + (label == null ? 0 : label.hashCode()))
                * 31, 31,
                useCache);
        String cachePath = this.activeProviders;
        int h2 = HashUtils.hashBoolean((h1
                + (cachePath == null ? 0 : cachePath.hashCode()))
                * 31, 31,
                logEnabled);
        String logPath = this.decoyApp;
        int h3 = HashUtils.hashBoolean((h2
                + (logPath == null ? 0 : logPath.hashCode()))
                * 31, 31,
                notifyEnabled);
        String alertTitle = this.alertTitle;
        int h4 = HashUtils.hashBoolean((h3
                + (alertTitle == null ? 0 : alertTitle.hashCode()))
                * 31, 31,
                keyboardSecurityEnabled);
        String notes = this.notes;
        int h5 = HashUtils.hashBoolean((h4
                + (notes == null ? 0 : notes.hashCode()))
                * 31, 31,
                isRevoked);
        String certificateMarkerDetails = this.certificateMarkerDetails;
        // Four booleans are folded in a row here; reordering them changes the hash even when the
        // values are the same.
        int h6 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((h5
                + (certificateMarkerDetails == null ? 0 : certificateMarkerDetails.hashCode())) * 31, 31,
                isDebug),
                31,
                debugEnabled),
                31,
                hasCallback),
                31,
                strictMode);
        String proxyHost = this.proxyHost;
        int h7 = HashUtils.hashBoolean(HashUtils.hashBoolean((h6
                + (proxyHost == null ? 0 : proxyHost.hashCode()))
                * 31, 31,
                showWarnings),
                31,
                autoRefresh);
        // The int level enters through HashCombiner.hashInt rather than the string pattern, then
        // the flagged boolean is folded on top.
        int h8 = HashUtils.hashBoolean(HashCombiner.hashInt(level,
                h7,
                31), 31,
                flagged);
        // checks is dereferenced without a null guard, unlike the string fields, so it must be
        // non-null whenever hashCode is called.
        int h9 = HashUtils.hashBoolean((checks.hashCode()
                + h8)
                * 31, 31,
                verified);
        int h10 = HashUtils.hashBoolean((findings.hashCode()
                + h9)
                * 31, 31,
                trusted);
        String description = this.description;
        int h11 = HashUtils.hashBoolean((h10
                + (description == null ? 0 : description.hashCode()))
                * 31, 31,
                complete);
        // No boolean follows details, so this step is only an add and a multiply by 31.
        int h12 = (details.hashCode()
                + h11)
                * 31;
        KeyInfo keyInfo = this.keyInfo;
        int h13 = HashUtils.hashBoolean(HashUtils.hashBoolean((h12
                + (keyInfo == null ? 0 : keyInfo.hashCode())) * 31, 31,
                partial),
                31,
                cached);
        int h14 = HashCombiner.hashInt(issueCount,
                h13,
                31);
        ProvisioningInfo provisioningInfo = this.provisioningInfo;
        int h15 = HashUtils.hashBoolean(HashUtils.hashBoolean((h14
                + (provisioningInfo == null ? 0 : provisioningInfo.hashCode()))
                * 31, 31,
                expired),
                31,
                pending);
        int h16 = (warnings.hashCode()
                + h15)
                * 31;
        Integer securityLevel = this.securityLevel;
        int h17 = HashUtils.hashBoolean((h16
                + (securityLevel == null ? 0 : securityLevel.hashCode()))
                * 31, 31,
                supported);
        String osVersion = this.osVersion;
        // bootState goes through HashUtils.hashValue instead of hashBoolean, so it is folded as a
        // value rather than as a flag.
        int h18 = HashUtils.hashValue((h17
                + (osVersion == null ? 0 : osVersion.hashCode()))
                * 31, 31,
                bootState);
        // The double score is hashed with Double.hashCode, so 0.0 and -0.0 give different hashes.
        int h19 = HashUtils.hashBoolean((Double.hashCode(score)
                + h18)
                * 31, 31,
                visible);
        String patchLevel = this.patchLevel;
        int h20 = (h19
                + (patchLevel == null ? 0 : patchLevel.hashCode()))
                * 31;
        CertificateChain certificateChain = this.certificateChain;
        int h21 = HashUtils.hashBoolean((h20
                + (certificateChain == null ? 0 : certificateChain.hashCode())) * 31, 31,
                active);
        String vendorPatchLevel = this.vendorPatchLevel;
        int h22 = (h21
                + (vendorPatchLevel == null ? 0 : vendorPatchLevel.hashCode()))
                * 31;
        AttestationAnalysisResult attestationResult = this.attestationResult;
        int h23 = (h22
                + (attestationResult == null ? 0 : attestationResult.hashCode()))
                * 31;
        // entries is dereferenced without a null guard, and four flags follow it in a fixed order.
        int h24 = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((entries.hashCode()
                + h23) * 31, 31,
                blocked),
                31,
                allowed),
                31,
                stale),
                31,
                critical);
        Integer attestationVersion = this.attestationVersion;
        int h25 = (h24
                + (attestationVersion == null ? 0 : attestationVersion.hashCode())) * 31;
        String packageName = this.packageName;
        int h26 = HashUtils.hashBoolean((h25
                + (packageName == null ? 0 : packageName.hashCode())) * 31, 31,
                silent);
        BootInfo bootInfo = this.bootInfo;
        int h27 = (h26
                + (bootInfo == null ? 0 : bootInfo.hashCode()))
                * 31;
        String signatureDigest = this.signatureDigest;
        int h28 = HashUtils.hashBoolean((h27
                + (signatureDigest == null ? 0 : signatureDigest.hashCode())) * 31, 31,
                manual);
        DetectionResult detectionResult = this.detectionResult;
        int h29 = (h28
                + (detectionResult == null ? 0 : detectionResult.hashCode()))
                * 31;
        String message = this.message;
        int h30 = HashUtils.hashBoolean((h29
                + (message == null ? 0 : message.hashCode()))
                * 31, 31,
                remote);
        PatchInfo patchInfo = this.patchInfo;
        int h31 = (h30
                + (patchInfo == null ? 0 : patchInfo.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        int h32 = HashUtils.hashBoolean((h31
                + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31,
                local);
        String certificateInfo = this.certificateInfo;
        int h33 = HashUtils.hashBoolean((h32
                + (certificateInfo == null ? 0 : certificateInfo.hashCode())) * 31, 31,
                hidden);
        String debugInfo = this.debugInfo;
        // A null debugInfo contributes noHash, which is 0, the same as every other null check in
        // this method.
        int h34 = (h33
                + (debugInfo
                != null
                ? debugInfo.hashCode()
                : noHash)) * 31;
        // The last field, items, is added without a trailing multiply and without a null guard;
        // int overflow wraps silently, which is normal for hash codes.
        return items.hashCode()
                + h34;
    }
}
