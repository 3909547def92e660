/*
 * Holds the outcome of one Keystore check as six final fields, with value equality and a readable
 * dump of them. toString, hashCode and equals each cover all six fields, so two results built from
 * the same arguments compare equal and hash alike. toString translates the numeric resultType into
 * a name, and the other members pass the stored values through unchanged.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding one detection outcome; all fields are final and set only by the
 * constructor. The first commit's second DetectionResult (DetectionResult.2), the outcome of the
 * Keystore2 updateSubcomponent check, under its own name beside the getKey probe's DetectionResult.
 */
public final class KeyStoreResult {
    public final boolean detected;
    public final boolean isNativeBehavior;
    public final boolean isHookBehavior;
    public final String details;
    /**
     * Takes the codes 1 to 5 that toString names; any other value is still stored, and toString
     * prints it as "null".
     */
    public final int resultType;
    public final String exceptionInfo;

    public final int getResultType() {
        return this.resultType;
    }

    public final String getDetails() {
        return this.details;
    }

    public final boolean isDetected() {
        return this.detected;
    }

    public KeyStoreResult(boolean detected, boolean isNativeBehavior, boolean isHookBehavior, String details, int resultType, String exceptionInfo) {
        this.detected = detected;
        this.isNativeBehavior = isNativeBehavior;
        this.isHookBehavior = isHookBehavior;
        this.details = details;
        this.resultType = resultType;
        this.exceptionInfo = exceptionInfo;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DetectionResult(detected=");
        builder.append(this.detected);
        builder.append(", isNativeBehavior=");
        builder.append(this.isNativeBehavior);
        builder.append(", isHookBehavior=");
        builder.append(this.isHookBehavior);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(", resultType=");
        String typeName;
        // Maps each code to its label, for example 3 becomes CERTIFICATE_STORE_ERROR; the default
        // branch covers 0, negative values and codes above 5.
        switch(this.resultType) {
            case 1:
                typeName = "UPDATE_SUCCEEDED";
                break;
            case 2:
                typeName = "KEY_NOT_FOUND_ERROR";
                break;
            case 3:
                typeName = "CERTIFICATE_STORE_ERROR";
                break;
            case 4:
                typeName = "OTHER_ERROR";
                break;
            case 5:
                typeName = "TEST_FAILED";
                break;
            default:
                typeName = "null";
        }

        builder.append(typeName);
        builder.append(", exceptionInfo=");
        builder.append(this.exceptionInfo);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // Folds the fields in declaration order through HashUtils.combine with multiplier 31, so
        // the same field values always give the same hash.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.isNativeBehavior), 31, this.isHookBehavior), 31, this.details);
        // resultType and exceptionInfo are added after the combined fields; a null exceptionInfo
        // counts as 0, so results that differ only there by null still hash consistently.
        int combined = (Integer.hashCode(this.resultType) + result) * 31;
        return combined + (this.exceptionInfo == null ? 0 : this.exceptionInfo.hashCode());
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyStoreResult) {
                KeyStoreResult that = (KeyStoreResult)other;
                // Compares the same six fields that hashCode uses; exceptionInfo goes through
                // Intrinsics.areEqual, so two null values count as equal.
                if (this.detected == that.detected && this.isNativeBehavior == that.isNativeBehavior && this.isHookBehavior == that.isHookBehavior && this.details.equals(that.details) && this.resultType == that.resultType && Intrinsics.areEqual(this.exceptionInfo, that.exceptionInfo)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
