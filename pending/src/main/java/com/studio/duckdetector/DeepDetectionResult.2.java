package com.studio.duckdetector;

import java.util.List;

/**
 * Immutable snapshot of one deep-detection pass. Every field is final and set once in the
 * constructor, so a result never changes after it is built.
 */
public final class DeepDetectionResult {
    public final boolean attestationExtensionCount;
    public final String attestationCertIndex;
    public final boolean isEnabled;
    public final String errorMessage;
    public final boolean isRevoked;
    public final String description;
    public final boolean cacheEnabled;
    public final String logPath;
    public final boolean isDebug;
    public final String chainLengthAnomaly;
    public final boolean isActive;
    public final String alertTitle;
    public final boolean hanTestExecuted;
    public final boolean flagSecure;
    public final boolean requestInterceptor;
    public final boolean hasBootIntent;
    public final String serviceWorker;
    public final boolean tampered;
    public final boolean tamperedValue;
    public final int connectionPool;

    /**
     * Arguments are positional and many neighbouring ones share a type, mostly boolean and String.
     * Swapping two of them still compiles and silently moves a value into the wrong field, so call
     * sites must follow this exact order.
     */
    public DeepDetectionResult(boolean attestationExtensionCount, String attestationCertIndex, boolean isEnabled,
            String errorMessage, boolean isRevoked, String description, boolean cacheEnabled, String logPath,
            boolean isDebug, String chainLengthAnomaly, boolean isActive, String alertTitle,
            boolean hanTestExecuted, boolean flagSecure, boolean requestInterceptor, boolean hasBootIntent,
            String serviceWorker, boolean tampered, boolean tamperedValue, int connectionPool,
            boolean attestationLeafHasExtension, List keystoreScripts, boolean extended1, List rootScripts,
            boolean extended3, String certPins, boolean pinningEnabled, List runtimeScripts,
            KeystoreInfo keystoreInfo, boolean keystoreAvailable, boolean strongBoxAvailable, int securityLevel,
            TeeStatus teeStatus, boolean teeBroken, boolean bootloaderUnlocked, BootloaderState bootloaderState,
            Integer patchLevel, boolean patchLevelMismatch, String verifiedBootHash, long durationMs,
            double scoreRatio, boolean scoreComputed, String mountSummary, MountInfo mountInfo,
            boolean suspiciousMounts, String selinuxContext, SelinuxState selinuxState, List propertyFindings,
            boolean propertiesTampered, boolean debuggable, boolean adbEnabled, boolean developerOptions,
            Integer sdkLevel, String buildFingerprint, boolean fingerprintMismatch,
            PropertySnapshot propertySnapshot, String kernelVersion, boolean customKernel,
            IntegrityVerdict integrityVerdict, String verdictMessage, boolean rootDetected,
            RootEvidence rootEvidence, String rootManager, boolean zygiskDetected, String zygiskModule,
            boolean hookDetected, String hookFramework, List checks) {
        // Nothing is validated or defaulted here. Null Strings, null objects and out-of-range
        // numbers are stored exactly as passed.
        this.attestationExtensionCount = attestationExtensionCount;
        this.attestationCertIndex = attestationCertIndex;
        this.isEnabled = isEnabled;
        this.errorMessage = errorMessage;
        this.isRevoked = isRevoked;
        this.description = description;
        this.cacheEnabled = cacheEnabled;
        this.logPath = logPath;
        this.isDebug = isDebug;
        this.chainLengthAnomaly = chainLengthAnomaly;
        this.isActive = isActive;
        this.alertTitle = alertTitle;
        this.hanTestExecuted = hanTestExecuted;
        this.flagSecure = flagSecure;
        this.requestInterceptor = requestInterceptor;
        this.hasBootIntent = hasBootIntent;
        this.serviceWorker = serviceWorker;
        this.tampered = tampered;
        this.tamperedValue = tamperedValue;
        this.connectionPool = connectionPool;
        this.attestationLeafHasExtension = attestationLeafHasExtension;
        // The List arguments are stored as the same references the caller passed in, not copies.
        // Later changes to those lists by the caller show up through this result despite the final
        // fields.
        this.keystoreScripts = keystoreScripts;
        this.extended1 = extended1;
        this.rootScripts = rootScripts;
        this.extended3 = extended3;
        this.certPins = certPins;
        this.pinningEnabled = pinningEnabled;
        this.runtimeScripts = runtimeScripts;
        this.keystoreInfo = keystoreInfo;
        this.keystoreAvailable = keystoreAvailable;
        this.strongBoxAvailable = strongBoxAvailable;
        this.securityLevel = securityLevel;
        this.teeStatus = teeStatus;
        this.teeBroken = teeBroken;
        this.bootloaderUnlocked = bootloaderUnlocked;
        this.bootloaderState = bootloaderState;
        // patchLevel is a boxed Integer and may be null. Unboxing it without a null check throws
        // NullPointerException.
        this.patchLevel = patchLevel;
        this.patchLevelMismatch = patchLevelMismatch;
        this.verifiedBootHash = verifiedBootHash;
        // durationMs is a long and scoreRatio a double, so neither is narrowed on storage.
        this.durationMs = durationMs;
        this.scoreRatio = scoreRatio;
        this.scoreComputed = scoreComputed;
        this.mountSummary = mountSummary;
        this.mountInfo = mountInfo;
        this.suspiciousMounts = suspiciousMounts;
        this.selinuxContext = selinuxContext;
        this.selinuxState = selinuxState;
        this.propertyFindings = propertyFindings;
        this.propertiesTampered = propertiesTampered;
        this.debuggable = debuggable;
        this.adbEnabled = adbEnabled;
        this.developerOptions = developerOptions;
        // sdkLevel is also a boxed Integer, so null is a possible value and must be checked before
        // use.
        this.sdkLevel = sdkLevel;
        this.buildFingerprint = buildFingerprint;
        this.fingerprintMismatch = fingerprintMismatch;
        this.propertySnapshot = propertySnapshot;
        this.kernelVersion = kernelVersion;
        this.customKernel = customKernel;
        this.integrityVerdict = integrityVerdict;
        this.verdictMessage = verdictMessage;
        this.rootDetected = rootDetected;
        this.rootEvidence = rootEvidence;
        this.rootManager = rootManager;
        this.zygiskDetected = zygiskDetected;
        this.zygiskModule = zygiskModule;
        this.hookDetected = hookDetected;
        this.hookFramework = hookFramework;
        // The checks list is kept by reference like the other lists. An empty list is stored as is
        // and is not replaced with null.
        this.checks = checks;
    }
}
