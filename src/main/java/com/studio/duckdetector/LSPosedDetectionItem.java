/*
 * Holds one immutable detection result whose method, detail and severity are all plain strings.
 * equals and hashCode compare all three fields by value. toString renders text of the form
 * LSPosedDetectionItem(method=…, detail=…, severity=…).
 */
package com.studio.duckdetector;

public final class LSPosedDetectionItem {

    public final String method;
    public final String detail;
    public final String severity;

    /**
     * None of the three arguments may be null, since equals and hashCode call methods on each of
     * them.
     */
    public LSPosedDetectionItem(String method, String detail, String severity) {
        this.method = method;
        this.detail = detail;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LSPosedDetectionItem) {
                LSPosedDetectionItem other = (LSPosedDetectionItem) obj;
                if (this.method.equals(other.method) && this.detail.equals(other.detail) && this.severity.equals(other.severity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int partial = HashUtils.combine(this.method.hashCode() * 31, 31, this.detail);
        return this.severity.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(ToStringBuilder.start("LSPosedDetectionItem(method=", this.method, ", detail=", this.detail, ", severity="), this.severity, ")");
    }
}
