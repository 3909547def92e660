/*
 * Immutable value describing one detection outcome: three flags, a details string, an integer
 * key-result code and optional exception text. Equality and hashing cover all six fields, and
 * toString renders the code as a readable name.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class DetectionResult {
    public final boolean detected;
    public final boolean isNativeBehavior;
    public final boolean isHookBehavior;
    public final String details;
    /**
     * Codes 1 to 4 have names in toString; any other value prints as null.
     */
    public final int getKeyResult;
    public final String exceptionInfo;

    public DetectionResult(boolean detected, boolean isNativeBehavior, boolean isHookBehavior, String details, int getKeyResult, String exceptionInfo) {
        this.detected = detected;
        this.isNativeBehavior = isNativeBehavior;
        this.isHookBehavior = isHookBehavior;
        this.details = details;
        this.getKeyResult = getKeyResult;
        this.exceptionInfo = exceptionInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects a null argument.
        if (!(o instanceof DetectionResult)) return false;
        DetectionResult that = (DetectionResult) o;
        // details is dereferenced directly, so it must be non-null, while exceptionInfo goes
        // through Objects.equals, where two nulls match.
        return this.detected == that.detected &&
            this.isNativeBehavior == that.isNativeBehavior &&
            this.isHookBehavior == that.isHookBehavior &&
            this.details.equals(that.details) &&
            this.getKeyResult == that.getKeyResult &&
            Objects.equals(this.exceptionInfo, that.exceptionInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, with multiplier 31, so equal results
        // hash equally; with detected=true the fold starts at 1231, the Boolean hash of true.
        int result = Boolean.hashCode(detected);
        result = 31 * result + Boolean.hashCode(isNativeBehavior);
        result = 31 * result + Boolean.hashCode(isHookBehavior);
        result = 31 * result + details.hashCode();
        result = 31 * result + Integer.hashCode(getKeyResult);
        // A null exceptionInfo contributes 0 instead of throwing.
        result = 31 * result + (exceptionInfo != null ? exceptionInfo.hashCode() : 0);
        return result;
    }

    public final String getDetails() {
        return this.details;
    }

    public final int getGetKeyResult() {
        return this.getKeyResult;
    }

    public final boolean getDetected() {
        return this.detected;
    }

    @Override
    public final String toString() {
        String keyResultStr = "null";
        // For example, code 2 prints KEY_OBJECT_RETURNED, while 0 or 5 falls to default and prints
        // null.
        switch (this.getKeyResult) {
            case 1: keyResultStr = "NULL_RETURNED"; break;
            case 2: keyResultStr = "KEY_OBJECT_RETURNED"; break;
            case 3: keyResultStr = "EXCEPTION_THROWN"; break;
            case 4: keyResultStr = "TEST_FAILED"; break;
            default: keyResultStr = "null"; break;
        }
        // details and exceptionInfo are concatenated as-is, so a null shows as the text null.
        return "DetectionResult(detected=" + this.detected +
            ", isNativeBehavior=" + this.isNativeBehavior +
            ", isHookBehavior=" + this.isHookBehavior +
            ", details=" + this.details +
            ", getKeyResult=" + keyResultStr +
            ", exceptionInfo=" + this.exceptionInfo +
            ")";
    }
}
