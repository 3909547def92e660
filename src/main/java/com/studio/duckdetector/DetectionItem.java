/*
 * Immutable record of one detection that holds a method, a detail and a severity string, with
 * value equality over all three fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class DetectionItem {
    public final String method;
    public final String detail;
    public final String severity;

    public DetectionItem(String method, String detail, String severity) {
        this.method = method;
        this.detail = detail;
        this.severity = severity;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetectionItem)) {
            return false;
        }
        DetectionItem other = (DetectionItem) o;
        // Intrinsics.areEqual compares null-safely, so null fields are allowed here; fields are
        // checked in the order method, detail, severity, and the first mismatch returns false.
        if (!Intrinsics.areEqual(method, other.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(severity, other.severity)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // method and severity are dereferenced directly, so hashing needs both to be non-null;
        // detail is passed to HashUtils.combine unchanged.
        int result = HashUtils.combine(method.hashCode() * 31, 31, detail);
        return this.severity.hashCode() + result;
    }

    @Override public final String toString() {
        return StringBuilders.finish(ToStringBuilder.start("DetectionItem(method=", method,
                ", detail=", detail,
                ", severity="),
                severity,
                ")");
    }
}
