/*
 * Carries one root validation outcome as six final fields: two root-kind flags, subject,
 * fingerprint, an integer trust level and a details string. toString turns the trust level code
 * into a label. equals and hashCode both cover all six fields, so results with equal values match
 * in sets and maps.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class RootValidationResult {
    public final boolean isGoogleRoot;
    public final boolean isAospRoot;
    public final String rootSubject;
    public final String rootFingerprint;
    public final int trustLevel;
    public final String details;

    public RootValidationResult(boolean isGoogleRoot, boolean isAospRoot, String rootSubject, String rootFingerprint, int trustLevel, String details) {
        this.isGoogleRoot = isGoogleRoot;
        this.isAospRoot = isAospRoot;
        this.rootSubject = rootSubject;
        this.rootFingerprint = rootFingerprint;
        this.trustLevel = trustLevel;
        this.details = details;
    }

    public final boolean isGoogleRoot() {
        return isGoogleRoot;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RootValidationResult(");
        sb.append("isGoogleRoot=").append(isGoogleRoot).append(", ");
        sb.append("isAospRoot=").append(isAospRoot).append(", ");
        sb.append("rootSubject=").append(rootSubject).append(", ");
        sb.append("rootFingerprint=").append(rootFingerprint).append(", ");
        sb.append("trustLevel=");

        // Codes 1, 2 and 3 become GOOGLE_HARDWARE, AOSP_SOFTWARE and FACTORY_PROVISIONED; any
        // other value, such as 0, is written as the text null.
        int level = trustLevel;
        if (level == 1) {
            sb.append("GOOGLE_HARDWARE");
        } else if (level == 2) {
            sb.append("AOSP_SOFTWARE");
        } else if (level != 3) {
            sb.append("null");
        } else {
            sb.append("FACTORY_PROVISIONED");
        }

        sb.append(", details=").append(details);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order, each step adding a field's hash and multiplying
        // by 31, so reordering them changes the resulting hash.
        int h = HashUtils.combine(Boolean.hashCode(isGoogleRoot) * 31, 31, isAospRoot);
        // A null subject or fingerprint contributes 0 instead of throwing.
        int hashCode = rootSubject == null ? 0 : rootSubject.hashCode();
        h = (h + hashCode) * 31;
        hashCode = rootFingerprint == null ? 0 : rootFingerprint.hashCode();
        h = (h + hashCode) * 31;
        h = (Integer.hashCode(trustLevel) + h) * 31;
        // details has no null check here or in equals, so a result built with null details throws
        // NullPointerException when hashed or compared.
        return details.hashCode() + h;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise every field must match.
        if (this != other) {
            if (!(other instanceof RootValidationResult)) return false;
            RootValidationResult rootValidationResult = (RootValidationResult) other;
            if (isGoogleRoot != rootValidationResult.isGoogleRoot) return false;
            if (isAospRoot != rootValidationResult.isAospRoot) return false;
            // areEqual treats two nulls as equal, consistent with the null handling in hashCode.
            if (!Intrinsics.areEqual(rootSubject, rootValidationResult.rootSubject)) return false;
            if (!Intrinsics.areEqual(rootFingerprint, rootValidationResult.rootFingerprint)) return false;
            if (trustLevel != rootValidationResult.trustLevel) return false;
            if (!details.equals(rootValidationResult.details)) return false;
        }
        return true;
    }
}
