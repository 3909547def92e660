/*
 * Holds the outcome of a certificate check as an immutable set of fields. These are the validity,
 * signing, AOSP and revocation flags, the revoked serials and reasons, chain and root-match flags,
 * a network check status, and optional network and error text. The one-argument constructor builds
 * a failure result from just an error message. The full constructor sets every field directly.
 * equals, hashCode and toString all cover the same eleven fields.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationResult {
    public final boolean isValid;
    public final boolean isGoogleSigned;
    public final boolean isAosp;
    public final boolean isRevoked;
    /**
     * Raw List, so element types are not checked here; equals compares it with List equality,
     * which is order-sensitive.
     */
    public final List revokedSerials;
    public final List revokedReasons;
    public final boolean chainValid;
    public final boolean rootCertificateMatch;
    public final NetworkCheckStatus networkCheckStatus;
    public final String networkError;
    public final String errorMessage;

    /**
     * Failure shortcut: every flag is false, both lists are empty, the status is NOT_CHECKED and
     * networkError is null, so only errorMessage carries information.
     */
    public ValidationResult(String errorMessage) {
        this(false, false, false, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                false, false, NetworkCheckStatus.NOT_CHECKED, null, errorMessage);
    }

    /**
     * References are stored exactly as passed with no checks, so a caller that later mutates a
     * list it passed in changes what this result reports.
     */
    public ValidationResult(
            boolean isValid,
            boolean isGoogleSigned,
            boolean isAosp,
            boolean isRevoked,
            List revokedSerials,
            List revokedReasons,
            boolean chainValid,
            boolean rootCertificateMatch,
            NetworkCheckStatus networkCheckStatus,
            String networkError,
            String errorMessage) {

        this.isValid = isValid;
        this.isGoogleSigned = isGoogleSigned;
        this.isAosp = isAosp;
        this.isRevoked = isRevoked;
        this.revokedSerials = revokedSerials;
        this.revokedReasons = revokedReasons;
        this.chainValid = chainValid;
        this.rootCertificateMatch = rootCertificateMatch;
        this.networkCheckStatus = networkCheckStatus;
        this.networkError = networkError;
        this.errorMessage = errorMessage;
    }

    public final boolean isRevoked() {
        return isRevoked;
    }

    /**
     * Booleans compare by value, lists and strings through null-tolerant areEqual, and the status
     * by identity; since the class is final, the instanceof test stays symmetric.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidationResult)) return false;
        ValidationResult that = (ValidationResult) o;
        return isValid == that.isValid
                && isGoogleSigned == that.isGoogleSigned
                && isAosp == that.isAosp
                && isRevoked == that.isRevoked
                && Intrinsics.areEqual(revokedSerials, that.revokedSerials)
                && Intrinsics.areEqual(revokedReasons, that.revokedReasons)
                && chainValid == that.chainValid
                && rootCertificateMatch == that.rootCertificateMatch
                && networkCheckStatus == that.networkCheckStatus
                && Intrinsics.areEqual(networkError, that.networkError)
                && Intrinsics.areEqual(errorMessage, that.errorMessage);
    }

    /**
     * Folds fields in the same order equals compares them, so two equal results always produce the
     * same hash.
     */
    @Override public final int hashCode() {
        // Each step adds a field's hash to the running result and multiplies by 31
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(
                Boolean.hashCode(isValid) * 31, 31, isGoogleSigned), 31, isAosp), 31, isRevoked);
        // revokedSerials is dereferenced without a null check, so hashCode throws if a caller
        // passed null; the error constructor always supplies CollectionsKt.emptyList() instead.
        result = (revokedSerials.hashCode() + result) * 31;
        result = HashUtils.combine(HashUtils.combine(
                (revokedReasons.hashCode() + result) * 31, 31, chainValid), 31, rootCertificateMatch);
        // Unlike the two strings below, the status is dereferenced directly, so it must be
        // non-null for hashing.
        result = (networkCheckStatus.hashCode() + result) * 31;
        // networkError and errorMessage are nullable, and null contributes 0, matching the
        // null-tolerant areEqual comparison in equals.
        result = (result + (networkError == null ? 0 : networkError.hashCode())) * 31;
        // The last field is added without a trailing multiply, ending the 31-based chain.
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public final List getRevokedReasons() {
        return revokedReasons;
    }

    public final boolean isAosp() {
        return isAosp;
    }

    public final List getRevokedSerials() {
        return revokedSerials;
    }

    public final boolean isGoogleSigned() {
        return isGoogleSigned;
    }

    /**
     * Prints all eleven fields in declaration order, with nulls shown as "null" by string
     * concatenation.
     */
    @Override public final String toString() {
        return "ValidationResult(isValid=" + isValid
                + ", isGoogleSigned=" + isGoogleSigned
                + ", isAosp=" + isAosp
                + ", isRevoked=" + isRevoked
                + ", revokedSerials=" + revokedSerials
                + ", revokedReasons=" + revokedReasons
                + ", chainValid=" + chainValid
                + ", rootCertificateMatch=" + rootCertificateMatch
                + ", networkCheckStatus=" + networkCheckStatus
                + ", networkError=" + networkError
                + ", errorMessage=" + errorMessage + ")";
    }
}
