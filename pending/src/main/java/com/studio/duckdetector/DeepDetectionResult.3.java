package com.studio.duckdetector;

/**
 * Immutable value object holding every flag and detail string from one deep detection pass. Two
 * results are equal only when every field matches, so a newly added field needs its own comparison
 * in equals.
 */
public final class DeepDetectionResult {

    public final boolean attestationCertFlag;
    public final String attestationCertIndex;
    public final boolean cacheEnabled;
    public final String type;
    public final boolean isLocked;
    public final String errorMessage;
    public final boolean sensorLog;
    public final String description;
    public final boolean context;
    public final String hookStatus;
    public final boolean certificateMarkerTampered;
    public final String certificateMarkerDetails;
    public final boolean cpuCount;
    public final boolean hardwareBackedFlag;
    public final boolean counter;
    public final boolean executorFlag;
    public final String executor;
    public final boolean challengeMismatch;
    public final boolean appContext;
    public final int checkCount;

    @Override
    public final boolean equals(Object obj) {
        // Returning early on the same reference skips the long comparison when an object is
        // compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Because the class is final, no subclass can make the comparison asymmetric.
        if (!(obj instanceof DeepDetectionResult)) {
            return false;
        }
        DeepDetectionResult other = (DeepDetectionResult) obj;
        if (this.attestationCertFlag != other.attestationCertFlag) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.attestationCertIndex, other.attestationCertIndex)) {
            return false;
        }
        if (this.cacheEnabled != other.cacheEnabled) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.isLocked != other.isLocked) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (this.sensorLog != other.sensorLog) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.context != other.context) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.hookStatus, other.hookStatus)) {
            return false;
        }
        if (this.certificateMarkerTampered != other.certificateMarkerTampered) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.certificateMarkerDetails, other.certificateMarkerDetails)) {
            return false;
        }
        if (this.cpuCount != other.cpuCount) {
            return false;
        }
        if (this.hardwareBackedFlag != other.hardwareBackedFlag) {
            return false;
        }
        if (this.counter != other.counter) {
            return false;
        }
        if (this.executorFlag != other.executorFlag) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.executor, other.executor)) {
            return false;
        }
        if (this.challengeMismatch != other.challengeMismatch) {
            return false;
        }
        if (this.appContext != other.appContext) {
            return false;
        }
        if (this.checkCount != other.checkCount) {
            return false;
        }
        if (this.propertyCheck != other.propertyCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.propertyDetails, other.propertyDetails)) {
            return false;
        }
        if (this.mountCheck != other.mountCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.mountDetails, other.mountDetails)) {
            return false;
        }
        if (this.selinuxCheck != other.selinuxCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.selinuxDetails, other.selinuxDetails)) {
            return false;
        }
        if (this.packageCheck != other.packageCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.packageDetails, other.packageDetails)) {
            return false;
        }
        // List-valued fields count as equal only when EqualityUtils.areEqual says so for the whole
        // list, so two results whose lists hold the same items in a different order may compare
        // unequal.
        if (!EqualityUtils.areEqual(this.packageList, other.packageList)) {
            return false;
        }
        if (this.zygiskCheck != other.zygiskCheck) {
            return false;
        }
        if (this.magiskCheck != other.magiskCheck) {
            return false;
        }
        if (this.suCheck != other.suCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.suDetails, other.suDetails)) {
            return false;
        }
        if (this.bootloaderCheck != other.bootloaderCheck) {
            return false;
        }
        if (this.verifiedBootCheck != other.verifiedBootCheck) {
            return false;
        }
        if (this.keystoreCheck != other.keystoreCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.keystoreDetails, other.keystoreDetails)) {
            return false;
        }
        if (this.teeCheck != other.teeCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.teeDetails, other.teeDetails)) {
            return false;
        }
        if (this.patchLevelCheck != other.patchLevelCheck) {
            return false;
        }
        // Double.compare is used instead of == so that two NaN scores count as equal, which keeps
        // equals reflexive. It also means 0.0 and -0.0 count as different scores.
        if (Double.compare(this.riskScore, other.riskScore) != 0) {
            return false;
        }
        if (this.riskLevel != other.riskLevel) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.riskSummary, other.riskSummary)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.riskNotes, other.riskNotes)) {
            return false;
        }
        if (this.nativeCheck != other.nativeCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.nativeDetails, other.nativeDetails)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.libraryList, other.libraryList)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.mapsDetails, other.mapsDetails)) {
            return false;
        }
        if (this.fridaCheck != other.fridaCheck) {
            return false;
        }
        if (this.xposedCheck != other.xposedCheck) {
            return false;
        }
        if (this.lsposedCheck != other.lsposedCheck) {
            return false;
        }
        if (this.emulatorCheck != other.emulatorCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.emulatorDetails, other.emulatorDetails)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.buildFingerprint, other.buildFingerprint)) {
            return false;
        }
        if (this.debuggerCheck != other.debuggerCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.debuggerDetails, other.debuggerDetails)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.processList, other.processList)) {
            return false;
        }
        if (this.integrityCheck != other.integrityCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.integrityDetails, other.integrityDetails)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.signatureDetails, other.signatureDetails)) {
            return false;
        }
        if (this.signatureCheck != other.signatureCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.signatureHash, other.signatureHash)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.installerPackage, other.installerPackage)) {
            return false;
        }
        if (this.playIntegrityCheck != other.playIntegrityCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.playIntegrityDetails, other.playIntegrityDetails)) {
            return false;
        }
        if (this.timingCheck != other.timingCheck) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.timingDetails, other.timingDetails)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.summary, other.summary)) {
            return false;
        }
        // Reached only when every compared field matched.
        return true;
    }
}
