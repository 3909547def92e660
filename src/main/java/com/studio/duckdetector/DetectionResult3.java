/*
 * Holds one immutable detection outcome: three flags, an optional length and code, and text for
 * details, raw bytes and an error. equals compares every field, and null nullable fields compare
 * equal to each other. hashCode is kept in line with equals, and toString prints each field. A
 * two-argument constructor fills only details and error.
 */
package com.studio.duckdetector;

import java.util.Objects;

/**
 * The class and all its fields are final, so a built result never changes and no subclass can
 * alter equals.
 */
public final class DetectionResult3 {
    public final boolean detected;
    public final boolean isNativeRust;
    public final boolean isJavaHook;
    /**
     * These are boxed Integer so that null can mean no value, which is why equals compares them
     * with Objects.equals instead of ==, which would compare references.
     */
    public final Integer messageLength;
    public final Integer errorCode;
    public final String details;
    public final String rawBytes;
    public final String error;

    public DetectionResult3(boolean detected, boolean isNativeRust, boolean isJavaHook, Integer messageLength, Integer errorCode, String details, String rawBytes, String error) {
        this.detected = detected;
        this.isNativeRust = isNativeRust;
        this.isJavaHook = isJavaHook;
        this.messageLength = messageLength;
        this.errorCode = errorCode;
        this.details = details;
        this.rawBytes = rawBytes;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for a null argument, so equals(null) falls through to return false.
        if (obj instanceof DetectionResult3) {
            DetectionResult3 other = (DetectionResult3) obj;
            return detected == other.detected &&
                    isNativeRust == other.isNativeRust &&
                    isJavaHook == other.isJavaHook &&
                    Objects.equals(messageLength, other.messageLength) &&
                    Objects.equals(errorCode, other.errorCode) &&
                    Objects.equals(details, other.details) &&
                    Objects.equals(rawBytes, other.rawBytes) &&
                    Objects.equals(error, other.error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nullable fields hash as 0, so a null field and a field whose hash is 0 contribute alike.
        // This line must match equals in which fields it covers; any field added to equals must be
        // added here too.
        return (HashUtils.combine(((HashUtils.combine(HashUtils.combine(Boolean.hashCode(detected) * 31, 31, isNativeRust), 31, isJavaHook) + (messageLength == null ? 0 : messageLength.hashCode())) * 31 + (errorCode == null ? 0 : errorCode.hashCode())) * 31, 31, details) + (rawBytes == null ? 0 : rawBytes.hashCode())) * 31 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads DetectionResult rather than the class name, and a null field prints as
        // "null".
        return "DetectionResult(detected=" + detected +
                ", isNativeRust=" + isNativeRust +
                ", isJavaHook=" + isJavaHook +
                ", messageLength=" + messageLength +
                ", errorCode=" + errorCode +
                ", details=" + details +
                ", rawBytes=" + rawBytes +
                ", error=" + error + ')';
    }

    // Convenience constructor for results carrying only details and an error
    public DetectionResult3(String details, String error) {
        // For example, new DetectionResult3("d", "e") equals new DetectionResult3(false, false,
        // false, null, null, "d", null, "e").
        this(false, false, false, null, null, details, null, error);
    }
}
