/*
 * Immutable value object holding one finding as three strings, with equality, hashing and text
 * form all built from those same fields so that equal findings hash alike.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class ZygiskFinding {
    public final String category;
    public final String detail;
    public final String severity;

    public ZygiskFinding(String category, String detail, String severity) {
        this.category = category;
        this.detail = detail;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZygiskFinding)) {
            return false;
        }
        ZygiskFinding other = (ZygiskFinding) obj;
        // Equal only when all three fields match; category and severity are dereferenced directly,
        // so a null in either throws NullPointerException here.
        return category.equals(other.category) && Objects.equals(detail, other.detail) && severity.equals(other.severity);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual multiplier of 31, in the same order equals
        // compares them.
        int result = category.hashCode();
        result = 31 * result + detail.hashCode();
        result = 31 * result + severity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ZygiskFinding(category=" + category + ", detail=" + detail + ", severity=" + severity + ")";
    }
}
