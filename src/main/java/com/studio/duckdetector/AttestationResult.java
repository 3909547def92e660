/*
 * Holds the values read from an Android key attestation as final public fields, together with the
 * certificate chains, a challenge-check flag and an optional error text. The full constructor
 * stores each argument as given. The masked constructor takes deviceLocked and verifiedBootState
 * from rootOfTrust, applies defaults for flagged arguments and always starts with
 * challengeVerified false. copyWithDefaults then builds a second instance that differs only in
 * challengeVerified and possibly errorMessage. equals, hashCode and toString walk every field in
 * declaration order, and isHardwareBacked classifies the result from attestationSecurityLevel
 * alone.
 */
package com.studio.duckdetector;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 Result of parsing an Android key attestation
 */
public final class AttestationResult {
    
    // Security level of the attestation
    public final SecurityLevel attestationSecurityLevel;
    
    // Security level of keymaster/keystore
    public final SecurityLevel keymasterSecurityLevel;
    
    // Attestation version
    public final Integer attestationVersion;
    
    // Keymaster version
    public final Integer keymasterVersion;
    
    // RootOfTrust information
    public final RootOfTrust rootOfTrust;

    // Whether the device bootloader is locked
    public final Boolean deviceLocked;

    // The verified boot state of the device
    public final VerifiedBootState verifiedBootState;

    // OS version
    public final Integer osVersion;

    // OS patch level
    public final Integer osPatchLevel;

    // Vendor patch level
    public final Integer vendorPatchLevel;

    // Boot patch level
    public final Integer bootPatchLevel;

    // Key origin information
    public final KeyOrigin keyOrigin;

    // Whether the key is rollback-resistant
    public final boolean rollbackResistant;

    // Whether the key is usable without authentication
    public final boolean noAuthRequired;

    // Key properties
    public final AttestationKeyProperties keyProperties;

    // Authentication requirements for key usage
    public final AuthRequirements authRequirements;

    // Application attestation data
    public final ApplicationAttestation applicationAttestation;
    
    // Attested device information
    public final AttestationDeviceInfo attestedDeviceInfo;
    
    // Whether device unique attestation is enabled
    public final boolean deviceUniqueAttestation;

    // Remote Key Provisioning information
    public final RkpInfo rkpInfo;

    // The attestation challenge bytes
    public final byte[] attestationChallenge;
    
    // Error message, if any
    public final String errorMessage;
    
    // Whether the attestation challenge matches the expected value
    public final boolean challengeVerified;
    
    // Certificate chain
    public final List certificateChain;
    
    // Raw certificate chain
    public final List rawCertificateChain;

    // Full constructor
    public AttestationResult(
            SecurityLevel attestationSecurityLevel,
            SecurityLevel keymasterSecurityLevel,
            Integer attestationVersion,
            Integer keymasterVersion,
            RootOfTrust rootOfTrust,
            Boolean deviceLocked,
            VerifiedBootState verifiedBootState,
            Integer osVersion,
            Integer osPatchLevel,
            Integer vendorPatchLevel,
            Integer bootPatchLevel,
            KeyOrigin keyOrigin,
            boolean rollbackResistant,
            boolean noAuthRequired,
            AttestationKeyProperties keyProperties,
            AuthRequirements authRequirements,
            ApplicationAttestation applicationAttestation,
            boolean deviceUniqueAttestation,
            RkpInfo rkpInfo,
            AttestationDeviceInfo attestedDeviceInfo,
            byte[] attestationChallenge,
            boolean challengeVerified,
            List certificateChain,
            List rawCertificateChain,
            String errorMessage
    ) {
        // Arguments are stored without null checks or copies. The byte array and both lists are
        // kept as the references passed in, so a caller that later changes them also changes what
        // this result reports and hashes. hashCode calls hashCode on certificateChain and
        // rawCertificateChain directly, so both must be non-null for hashing to work.
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.keymasterSecurityLevel = keymasterSecurityLevel;
        this.attestationVersion = attestationVersion;
        this.keymasterVersion = keymasterVersion;
        this.rootOfTrust = rootOfTrust;
        this.deviceLocked = deviceLocked;
        this.verifiedBootState = verifiedBootState;
        this.osVersion = osVersion;
        this.osPatchLevel = osPatchLevel;
        this.vendorPatchLevel = vendorPatchLevel;
        this.bootPatchLevel = bootPatchLevel;
        this.keyOrigin = keyOrigin;
        this.rollbackResistant = rollbackResistant;
        this.noAuthRequired = noAuthRequired;
        this.keyProperties = keyProperties;
        this.authRequirements = authRequirements;
        this.applicationAttestation = applicationAttestation;
        this.deviceUniqueAttestation = deviceUniqueAttestation;
        this.rkpInfo = rkpInfo;
        this.attestedDeviceInfo = attestedDeviceInfo;
        this.attestationChallenge = attestationChallenge;
        this.certificateChain = certificateChain;
        this.rawCertificateChain = rawCertificateChain;
      // errorMessage may be null; equals, hashCode and toString all accept a null message.
      this.errorMessage = errorMessage;
      this.challengeVerified = challengeVerified;
  }

    // Constructor with defaults: deviceLocked and verifiedBootState come from rootOfTrust, masked parameters take their defaults
    public AttestationResult(SecurityLevel attestationSecurityLevel,
            SecurityLevel keymasterSecurityLevel,
            Integer attestationVersion,
            Integer keymasterVersion,
            RootOfTrust rootOfTrust,
            Integer osVersion,
            Integer osPatchLevel,
            Integer vendorPatchLevel,
            Integer bootPatchLevel,
            KeyOrigin keyOrigin,
            boolean rollbackResistant,
            boolean noAuthRequired,
            AttestationKeyProperties keyProperties,
            AuthRequirements authRequirements,
            ApplicationAttestation applicationAttestation,
            boolean deviceUniqueAttestation,
            RkpInfo rkpInfo,
            AttestationDeviceInfo attestedDeviceInfo,
            byte[] attestationChallenge,
            List certificateChain,
            ArrayList rawCertificateChain,
            String errorMessage,
            int defaultConstructorMask) {
        // deviceLocked and verifiedBootState cannot be passed in here: both are read from
        // rootOfTrust, and both are null when rootOfTrust is null. challengeVerified is always
        // false, so a result built this way counts as unverified until copyWithDefaults replaces
        // it. Each mask bit tested below swaps one argument for its default. For example, mask
        // 4096 | 1048576 = 1052672 forces rollbackResistant to false and attestationChallenge to
        // null, and passes the rest through. Arguments with no bit test, such as keyOrigin or
        // certificateChain, are used as given whatever the mask holds.
        this(attestationSecurityLevel, keymasterSecurityLevel, attestationVersion, keymasterVersion, rootOfTrust,
                rootOfTrust != null ? rootOfTrust.deviceLocked : null, rootOfTrust != null ? rootOfTrust.verifiedBootState : null,
                osVersion, osPatchLevel, vendorPatchLevel, bootPatchLevel, keyOrigin, ((defaultConstructorMask & 4096) != 0 ? false : rollbackResistant),
                ((defaultConstructorMask & 8192) != 0 ? false : noAuthRequired), keyProperties, authRequirements, applicationAttestation,
                deviceUniqueAttestation, ((defaultConstructorMask & 262144) != 0 ? null : rkpInfo),
                ((defaultConstructorMask & 524288) != 0 ? null : attestedDeviceInfo),
                ((defaultConstructorMask & 1048576) != 0 ? null : attestationChallenge), false, certificateChain,
                ((defaultConstructorMask & 8388608) != 0 ? CollectionsKt.emptyList() : rawCertificateChain),
                ((defaultConstructorMask & 33554432) != 0 ? null : errorMessage));
    }

    // Copies the source with the given challengeVerified; errorMessage is kept only when the mask bit is set
    public static AttestationResult copyWithDefaults(AttestationResult source, boolean challengeVerified, int defaultCopyMask) {
        // Every field is read straight from source and nothing is derived again. deviceLocked and
        // verifiedBootState are copied as they stand rather than being read from rootOfTrust the
        // way the masked constructor does.
        SecurityLevel attestationSecurityLevel = source.attestationSecurityLevel;
        SecurityLevel keymasterSecurityLevel = source.keymasterSecurityLevel;
        Integer attestationVersion = source.attestationVersion;
        Integer keymasterVersion = source.keymasterVersion;
        RootOfTrust rootOfTrust = source.rootOfTrust;
        Boolean deviceLocked = source.deviceLocked;
        VerifiedBootState verifiedBootState = source.verifiedBootState;
        Integer osVersion = source.osVersion;
        Integer osPatchLevel = source.osPatchLevel;
        Integer vendorPatchLevel = source.vendorPatchLevel;
        Integer bootPatchLevel = source.bootPatchLevel;
        KeyOrigin keyOrigin = source.keyOrigin;
        boolean rollbackResistant = source.rollbackResistant;
        boolean noAuthRequired = source.noAuthRequired;
        AttestationKeyProperties keyProperties = source.keyProperties;
        AuthRequirements authRequirements = source.authRequirements;
        ApplicationAttestation applicationAttestation = source.applicationAttestation;
        boolean deviceUniqueAttestation = source.deviceUniqueAttestation;
        RkpInfo rkpInfo = source.rkpInfo;
        AttestationDeviceInfo attestedDeviceInfo = source.attestedDeviceInfo;
        byte[] attestationChallenge = source.attestationChallenge;
        List certificateChain = source.certificateChain;
        List rawCertificateChain = source.rawCertificateChain;
        // Only bit 33554432 of defaultCopyMask is examined. With mask 0, the result carries the
        // fixed mismatch text even when source.errorMessage was null. With mask 33554432, the
        // source message, null included, is kept. Any other bits have no effect.
        String errorMessage = (defaultCopyMask & 33554432) != 0 ? source.errorMessage : "Attestation challenge mismatch - possible replay attack!";
        // The new challengeVerified argument is the only value that comes from outside source. The
        // challenge array and both lists are shared by reference between source and copy.
        AttestationResult copy = new AttestationResult(attestationSecurityLevel, keymasterSecurityLevel,
                attestationVersion, keymasterVersion, rootOfTrust,
                deviceLocked, verifiedBootState,
                osVersion, osPatchLevel, vendorPatchLevel, bootPatchLevel, keyOrigin,
                rollbackResistant, noAuthRequired,
                keyProperties, authRequirements,
                applicationAttestation, deviceUniqueAttestation,
                rkpInfo, attestedDeviceInfo, attestationChallenge, challengeVerified,
                certificateChain, rawCertificateChain, errorMessage);
        // source itself is left unchanged; callers must use the returned instance to see the new
        // flag and message.
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference goes straight to the final return true, skipping the
        // field-by-field checks.
        if (this != other) {
            if (other instanceof AttestationResult) {
                AttestationResult other2 = (AttestationResult) other;
                // Enum fields are compared with ==. Boxed numbers, Booleans and other objects go
                // through Objects.equals, so two null values match and a null never matches a
                // non-null one. Primitive flags are compared directly. All checks are joined with
                // &&, so the first field that differs ends the comparison.
                return this.attestationSecurityLevel == other2.attestationSecurityLevel && this.keymasterSecurityLevel == other2.keymasterSecurityLevel && Objects.equals(this.attestationVersion, other2.attestationVersion) && Objects.equals(this.keymasterVersion, other2.keymasterVersion) && Objects.equals(this.rootOfTrust, other2.rootOfTrust) && Objects.equals(this.deviceLocked, other2.deviceLocked) && this.verifiedBootState == other2.verifiedBootState && Objects.equals(this.osVersion, other2.osVersion) && Objects.equals(this.osPatchLevel, other2.osPatchLevel) && Objects.equals(this.vendorPatchLevel, other2.vendorPatchLevel) && Objects.equals(this.bootPatchLevel, other2.bootPatchLevel) && this.keyOrigin == other2.keyOrigin && this.rollbackResistant == other2.rollbackResistant && this.noAuthRequired == other2.noAuthRequired && Objects.equals(this.keyProperties, other2.keyProperties) && Objects.equals(this.authRequirements, other2.authRequirements) && Objects.equals(this.applicationAttestation, other2.applicationAttestation) && this.deviceUniqueAttestation == other2.deviceUniqueAttestation && Objects.equals(this.rkpInfo, other2.rkpInfo) && Objects.equals(this.attestedDeviceInfo, other2.attestedDeviceInfo) && Objects.equals(this.attestationChallenge, other2.attestationChallenge) && this.challengeVerified == other2.challengeVerified && Objects.equals(this.certificateChain, other2.certificateChain) && Objects.equals(this.rawCertificateChain, other2.rawCertificateChain) && Objects.equals(this.errorMessage, other2.errorMessage);
            }
            // Reached for null or for any object that is not an AttestationResult.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // result stays 0 and is used only as the hash for a null errorMessage in the final step.
        int result = 0;
        SecurityLevel securityLevel = this.attestationSecurityLevel;
        // Each step adds the next field's hash, or 0 for null, to the running value and multiplies
        // by 31. With both security levels null this yields 0; with hashes a and b it yields (a *
        // 31 + b) * 31. Overflow wraps silently under Java int arithmetic.
        int hashCode = (((securityLevel != null ? securityLevel.hashCode() : 0) * 31) + (this.keymasterSecurityLevel != null ? this.keymasterSecurityLevel.hashCode() : 0)) * 31;
        Integer attestationVersion = this.attestationVersion;
        int hashCode2 = (hashCode + (attestationVersion != null ? attestationVersion.hashCode() : 0)) * 31;
        Integer keymasterVersion = this.keymasterVersion;
        int hashCode3 = (hashCode2 + (keymasterVersion != null ? keymasterVersion.hashCode() : 0)) * 31;
        RootOfTrust rootOfTrust = this.rootOfTrust;
        int hashCode4 = (hashCode3 + (rootOfTrust != null ? rootOfTrust.hashCode() : 0)) * 31;
        Boolean deviceLocked = this.deviceLocked;
        int hashCode5 = (hashCode4 + (deviceLocked != null ? deviceLocked.hashCode() : 0)) * 31;
        VerifiedBootState verifiedBootState = this.verifiedBootState;
        int hashCode6 = (hashCode5 + (verifiedBootState != null ? verifiedBootState.hashCode() : 0)) * 31;
        Integer osVersion = this.osVersion;
        int hashCode7 = (hashCode6 + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        Integer osPatchLevel = this.osPatchLevel;
        int hashCode8 = (hashCode7 + (osPatchLevel != null ? osPatchLevel.hashCode() : 0)) * 31;
        Integer vendorPatchLevel = this.vendorPatchLevel;
        int hashCode9 = (hashCode8 + (vendorPatchLevel != null ? vendorPatchLevel.hashCode() : 0)) * 31;
        Integer bootPatchLevel = this.bootPatchLevel;
        int hashCode10 = (hashCode9 + (bootPatchLevel != null ? bootPatchLevel.hashCode() : 0)) * 31;
        KeyOrigin keyOrigin = this.keyOrigin;
        // The two boolean fields are folded in through HashUtils.combine with multiplier 31,
        // instead of calling hashCode on a boxed value.
        int hashCode11 = HashUtils.combine(HashUtils.combine((hashCode10 + (keyOrigin != null ? keyOrigin.hashCode() : 0)) * 31, 31, this.rollbackResistant), 31, this.noAuthRequired);
        AttestationKeyProperties attestationKeyProperties = this.keyProperties;
        int hashCode12 = (hashCode11 + (attestationKeyProperties != null ? attestationKeyProperties.hashCode() : 0)) * 31;
        AuthRequirements authRequirements = this.authRequirements;
        int hashCode13 = (hashCode12 + (authRequirements != null ? authRequirements.hashCode() : 0)) * 31;
        ApplicationAttestation applicationAttestation = this.applicationAttestation;
        int hashCode14 = (hashCode13 + (applicationAttestation != null ? applicationAttestation.hashCode() : 0)) * 31;
        // deviceUniqueAttestation is folded in with HashUtils.combine, the same way as the two
        // boolean fields above, keeping its position between applicationAttestation and rkpInfo.
        int combine = HashUtils.combine(hashCode14, 31, this.deviceUniqueAttestation);
        RkpInfo rkpInfo = this.rkpInfo;
        int hashCode15 = (combine + (rkpInfo != null ? rkpInfo.hashCode() : 0)) * 31;
        AttestationDeviceInfo attestationDeviceInfo = this.attestedDeviceInfo;
        int hashCode16 = (hashCode15 + (attestationDeviceInfo != null ? attestationDeviceInfo.hashCode() : 0)) * 31;
        byte[] challenge = this.attestationChallenge;
        // Arrays.hashCode hashes the challenge by its byte contents, and a null array adds 0.
        // challengeVerified is then folded in with HashUtils.combine.
        int combine2 = HashUtils.combine((hashCode16 + (challenge != null ? Arrays.hashCode(challenge) : 0)) * 31, 31, this.challengeVerified);
        // certificateChain is dereferenced without a null guard, so a null chain throws here.
        int hashCode17 = (this.certificateChain.hashCode() + combine2) * 31;
        // 961 = 31 * 31: the always-null certificateValidation contributes 0
        int hashCode18 = (this.rawCertificateChain.hashCode() + hashCode17) * 961;
        // errorMessage is added last and is not multiplied again, so it changes only the low end
        // of the running value.
        return hashCode18 + (this.errorMessage != null ? this.errorMessage.hashCode() : result);
    }

    /**
     * Checks if the keys are hardware-backed (TEE or StrongBox).
     */
    public boolean isHardwareBacked() {
        // Only TEE and STRONGBOX count as hardware-backed. Any other level, including a null
        // attestationSecurityLevel, returns false. keymasterSecurityLevel is not consulted.
        SecurityLevel trusted = SecurityLevel.TEE;
        SecurityLevel securityLevel = this.attestationSecurityLevel;
        return securityLevel == trusted || securityLevel == SecurityLevel.STRONGBOX;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the challenge as a list of byte values, or as "null" when it is
        // null, rather than as the array's identity text. The literal "certificateValidation=null"
        // is always printed even though the class has no such field, so the output has one more
        // entry than there are fields.
        String sb = "AttestationResult(attestationSecurityLevel=" + this.attestationSecurityLevel +
                ", keymasterSecurityLevel=" +
                this.keymasterSecurityLevel +
                ", attestationVersion=" +
                this.attestationVersion +
                ", keymasterVersion=" +
                this.keymasterVersion +
                ", rootOfTrust=" +
                this.rootOfTrust +
                ", deviceLocked=" +
                this.deviceLocked +
                ", verifiedBootState=" +
                this.verifiedBootState +
                ", osVersion=" +
                this.osVersion +
                ", osPatchLevel=" +
                this.osPatchLevel +
                ", vendorPatchLevel=" +
                this.vendorPatchLevel +
                ", bootPatchLevel=" +
                this.bootPatchLevel +
                ", keyOrigin=" +
                this.keyOrigin +
                ", rollbackResistant=" +
                this.rollbackResistant +
                ", noAuthRequired=" +
                this.noAuthRequired +
                ", keyProperties=" +
                this.keyProperties +
                ", authRequirements=" +
                this.authRequirements +
                ", applicationAttestation=" +
                this.applicationAttestation +
                ", deviceUniqueAttestation=" +
                this.deviceUniqueAttestation +
                ", rkpInfo=" +
                this.rkpInfo +
                ", attestedDeviceInfo=" +
                this.attestedDeviceInfo +
                ", attestationChallenge=" +
                Arrays.toString(this.attestationChallenge) +
                ", challengeVerified=" +
                this.challengeVerified +
                ", certificateChain=" +
                this.certificateChain +
                ", rawCertificateChain=" +
                this.rawCertificateChain +
                ", certificateValidation=null, errorMessage=" +
                this.errorMessage + ")";
        // The returned text lists the fields in the same order as equals and hashCode, which makes
        // it easier to match log output against the field declarations.
        return sb;
    }
}
