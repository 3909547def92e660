/*
 * Holds the result of parsing TEE content in final fields: a security level, six boolean verdict
 * flags, a description, three lists and four nested result objects. Equality, hashing and the text
 * form all cover the same fifteen fields in constructor order, so two instances built from equal
 * inputs compare equal and print identically.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParsedTeeContent {
    public final SecurityLevel securityLevel;
    public final boolean isFakeTee;
    public final boolean isRealTee;
    public final boolean isBroken;
    public final boolean isSoterDamaged;
    public final boolean isSoftwareOnly;
    public final boolean isSuspicious;
    public final String description;
    /**
     * The three lists are raw ArrayLists kept by reference. The final modifier fixes only the
     * reference, so anyone still holding a list can change its contents and thereby change later
     * equals and hashCode results.
     */
    public final ArrayList features;
    public final ArrayList attestationDetails;
    public final ArrayList certificates;
    public final TrickyStoreInfo trickyStore;
    public final RkpData rkp;
    public final PatchLevelInfo patchLevel;
    public final DeepDetectionData deepDetection;

    /**
     * Stores each argument as given, with no copying or null checks. hashCode dereferences every
     * field except description, and equals every field except description and securityLevel, so a
     * null in any of those fields makes the call throw NullPointerException.
     */
    public ParsedTeeContent(SecurityLevel securityLevel, boolean isFakeTee, boolean isRealTee, boolean isBroken, boolean isSoterDamaged, boolean isSoftwareOnly, boolean isSuspicious, String description, ArrayList features, ArrayList attestationDetails, ArrayList certificates, TrickyStoreInfo trickyStore, RkpData rkp, PatchLevelInfo patchLevel, DeepDetectionData deepDetection) {
        this.securityLevel = securityLevel;
        this.isFakeTee = isFakeTee;
        this.isRealTee = isRealTee;
        this.isBroken = isBroken;
        this.isSoterDamaged = isSoterDamaged;
        this.isSoftwareOnly = isSoftwareOnly;
        this.isSuspicious = isSuspicious;
        this.description = description;
        this.features = features;
        this.attestationDetails = attestationDetails;
        this.certificates = certificates;
        this.trickyStore = trickyStore;
        this.rkp = rkp;
        this.patchLevel = patchLevel;
        this.deepDetection = deepDetection;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; any other object that is not a
        // ParsedTeeContent, including null, yields false.
        if (this != other) {
            if (!(other instanceof ParsedTeeContent)) {
                return false;
            }
            ParsedTeeContent content = (ParsedTeeContent) other;
            // The cheap checks run first: securityLevel by reference and the six booleans by
            // value. A mismatch here skips the list and object comparisons.
            if (this.securityLevel != content.securityLevel || this.isFakeTee != content.isFakeTee || this.isRealTee != content.isRealTee || this.isBroken != content.isBroken || this.isSoterDamaged != content.isSoterDamaged || this.isSoftwareOnly != content.isSoftwareOnly || this.isSuspicious != content.isSuspicious) {
                return false;
            }
            // description goes through Intrinsics.areEqual, which accepts null on either side. The
            // lists compare element by element in order, so the same items in a different order
            // are unequal.
            if (!Intrinsics.areEqual(this.description, content.description) || !this.features.equals(content.features) || !this.attestationDetails.equals(content.attestationDetails) || !this.certificates.equals(content.certificates) || !this.trickyStore.equals(content.trickyStore) || !this.rkp.equals(content.rkp) || !this.patchLevel.equals(content.patchLevel) || !this.deepDetection.equals(content.deepDetection)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is seeded with securityLevel's hash times 31. HashUtils.combine then
        // folds in each flag and the description, and HashUtils.combineValue folds in the three
        // lists. The four object hashes are added last, each after the running value is multiplied
        // by 31.
        return this.deepDetection.hashCode() + ((this.patchLevel.hashCode() + ((this.rkp.hashCode() + ((this.trickyStore.hashCode() + HashUtils.combineValue(this.certificates, HashUtils.combineValue(this.attestationDetails, HashUtils.combineValue(this.features, HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.securityLevel.hashCode() * 31, 31, this.isFakeTee), 31, this.isRealTee), 31, this.isBroken), 31, this.isSoterDamaged), 31, this.isSoftwareOnly), 31, this.isSuspicious), 31, this.description), 31), 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text in constructor field order. Lists and nested objects appear through
        // their own toString, and null fields print as "null".
        StringBuilder sb = new StringBuilder("ParsedTeeContent(securityLevel=");
        sb.append(this.securityLevel);
        sb.append(", isFakeTee=");
        sb.append(this.isFakeTee);
        sb.append(", isRealTee=");
        sb.append(this.isRealTee);
        sb.append(", isBroken=");
        sb.append(this.isBroken);
        sb.append(", isSoterDamaged=");
        sb.append(this.isSoterDamaged);
        sb.append(", isSoftwareOnly=");
        sb.append(this.isSoftwareOnly);
        sb.append(", isSuspicious=");
        sb.append(this.isSuspicious);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", attestationDetails=");
        sb.append(this.attestationDetails);
        sb.append(", certificates=");
        sb.append(this.certificates);
        sb.append(", trickyStore=");
        sb.append(this.trickyStore);
        sb.append(", rkp=");
        sb.append(this.rkp);
        sb.append(", patchLevel=");
        sb.append(this.patchLevel);
        sb.append(", deepDetection=");
        sb.append(this.deepDetection);
        sb.append(")");
        return sb.toString();
    }
}
