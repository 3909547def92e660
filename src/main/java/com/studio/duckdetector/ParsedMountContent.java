/*
 * Holds the result of a mount check: eight boolean flags, a method string, a raw list of findings
 * and four permission counters. An instance is filled once through the constructor and is then
 * only read, compared, hashed or printed. The equals, hashCode and toString methods each walk the
 * same fourteen fields in the constructor's parameter order, not in declaration order.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedMountContent {
    public final boolean detected;
    public final boolean busybox;

    public final String method;

    /**
     * The list is untyped, so any element type is accepted, and element equality decides whether
     * two results are equal.
     */
    public final ArrayList findings;
    /**
     * No range checks are made on these counters; any int, negative included, is stored as given.
     */
    public final int permAccessible;
    public final int permCoverage;
    public final int permDenied;
    public final int permTotal;

    public final boolean dataAdb;
    public final boolean magiskMount;
    public final boolean namespaceAnomaly;
    public final boolean overlay;
    public final boolean systemRw;
    public final boolean zygiskCache;

    /**
     * The parameters are ordered flags first, then method, findings, and permTotal, permDenied,
     * permAccessible, permCoverage, which differs from the field order; swapping two adjacent
     * booleans or ints still compiles, so callers must follow this order exactly.
     */
    public ParsedMountContent(
            boolean detected,
            boolean busybox,
            boolean magiskMount,
            boolean zygiskCache,
            boolean systemRw,
            boolean overlay,
            boolean namespaceAnomaly,
            boolean dataAdb,
            String method,
            ArrayList findings,
            int permTotal,
            int permDenied,
            int permAccessible,
            int permCoverage
    ) {
        this.detected = detected;
        this.busybox = busybox;
        this.magiskMount = magiskMount;
        this.zygiskCache = zygiskCache;
        this.systemRw = systemRw;
        this.overlay = overlay;
        this.namespaceAnomaly = namespaceAnomaly;
        this.dataAdb = dataAdb;
        this.method = method;
        // The caller's list is kept by reference, so later changes to it show through here and
        // change equals and hashCode results.
        this.findings = findings;
        this.permTotal = permTotal;
        this.permDenied = permDenied;
        this.permAccessible = permAccessible;
        this.permCoverage = permCoverage;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ParsedMountContent) {
                ParsedMountContent parsedMountContent = (ParsedMountContent) obj;
                // The instanceof test sends null and other types to false; method and findings are
                // compared with equals called on this object's values, so this relies on both
                // being non-null.
                if (this.detected == parsedMountContent.detected && this.busybox == parsedMountContent.busybox && this.magiskMount == parsedMountContent.magiskMount && this.zygiskCache == parsedMountContent.zygiskCache && this.systemRw == parsedMountContent.systemRw && this.overlay == parsedMountContent.overlay && this.namespaceAnomaly == parsedMountContent.namespaceAnomaly && this.dataAdb == parsedMountContent.dataAdb && this.method.equals(parsedMountContent.method) && this.findings.equals(parsedMountContent.findings) && this.permTotal == parsedMountContent.permTotal && this.permDenied == parsedMountContent.permDenied && this.permAccessible == parsedMountContent.permAccessible && this.permCoverage == parsedMountContent.permCoverage) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds the hash, so equal objects hash equally; nesting
        // starts from detected times 31 and permCoverage is added last.
        return Integer.hashCode(this.permCoverage) + HashUtils.combineValue(this.permAccessible, HashUtils.combineValue(this.permDenied, HashUtils.combineValue(this.permTotal, HashUtils.combineValue(this.findings, HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.busybox), 31, this.magiskMount), 31, this.zygiskCache), 31, this.systemRw), 31, this.overlay), 31, this.namespaceAnomaly), 31, this.dataAdb), 31, this.method), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text ends on a label whose value the next call supplies; each following line
        // likewise ends on a label that the line after it fills.
        sb.append("ParsedMountContent(detected=").append(this.detected).append(", busybox=").append(this.busybox).append(", magiskMount=");
        FieldAppender.appendPair(sb, this.magiskMount, ", zygiskCache=", this.zygiskCache, ", systemRw=");
        FieldAppender.appendPair(sb, this.systemRw, ", overlay=", this.overlay, ", namespaceAnomaly=");
        FieldAppender.appendPair(sb, this.namespaceAnomaly, ", dataAdb=", this.dataAdb, ", method=");
        sb.append(this.method).append(", findings=").append(this.findings).append(", permTotal=").append(this.permTotal).append(", permDenied=").append(this.permDenied).append(", permAccessible=").append(this.permAccessible).append(", permCoverage=").append(this.permCoverage).append(")");
        return sb.toString();
    }
}
