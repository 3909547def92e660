/*
 * Immutable value holding a detection's method, detail and severity strings, with equality and
 * hashing over all three fields.
 */
package com.studio.duckdetector;

public final class AuditForgeDetectionItem {

    public final String method;
    public final String detail;
    public final String severity;

    public AuditForgeDetectionItem(String method, String detail, String severity) {
        this.method = method;
        this.detail = detail;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuditForgeDetectionItem)) return false;
        AuditForgeDetectionItem that = (AuditForgeDetectionItem) o;
        // A null field on this object throws NullPointerException here, since the constructor does
        // not check its arguments.
        return method.equals(that.method)
                && detail.equals(that.detail)
                && severity.equals(that.severity);
    }

    @Override
    public final int hashCode() {
        // Hashes combine as (m*31 + d)*31 + s with int wraparound; e.g. hashes 1, 2, 3 give
        // (31+2)*31+3 = 1026.
        return (method.hashCode() * 31 + detail.hashCode()) * 31 + severity.hashCode();
    }

    @Override
    public final String toString() {
        return "AuditForgeDetectionItem(method=" + method
                + ", detail=" + detail
                + ", severity=" + severity + ")";
    }
}
