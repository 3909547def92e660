/*
 * Holds one immutable result record: nine anomaly flags, three counts, a method label, a findings
 * list and a group of heap-entropy values kept as text. The constructor sets every field once, and
 * equals, hashCode and toString then read all twenty fields in declaration order, so the record
 * behaves as a value type. The reference fields must be non-null, because equals and hashCode call
 * methods on them directly.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedZygiskContent {
    public final boolean detected;
    public final boolean solistAnomaly;
    public final boolean vmapAnomaly;
    public final boolean atexitAnomaly;
    public final boolean smapsAnomaly;
    public final boolean moduleCounter;
    public final boolean jitCacheAnomaly;
    public final boolean inodeAnomaly;
    public final boolean emptyPathname;
    public final long moduleUnloadCount;
    public final long atexitExtractedCount;
    public final long suspiciousRegionCount;
    public final String method;
    /**
     * The constructor keeps the caller's list object itself, so adding to that list later changes
     * what equals, hashCode and toString report for this record.
     */
    public final ArrayList findings;
    public final boolean heapEntropyDetected;
    public final String heapEntropySeverity;
    public final boolean heapEntropyApiSupported;
    /**
     * These three heap values are strings, so they are compared as text: "0.5" and "0.50" count as
     * different even if they mean the same number.
     */
    public final String heapAllocated;
    public final String heapFreeKept;
    public final String heapEntropyRatio;

    /**
     * Assigns each argument to the field of the same name in the same order, with no checks or
     * conversions.
     */
    public ParsedZygiskContent(boolean detected, boolean solistAnomaly, boolean vmapAnomaly, boolean atexitAnomaly, boolean smapsAnomaly, boolean moduleCounter, boolean jitCacheAnomaly, boolean inodeAnomaly, boolean emptyPathname, long moduleUnloadCount, long atexitExtractedCount, long suspiciousRegionCount, String method, ArrayList findings, boolean heapEntropyDetected, String heapEntropySeverity, boolean heapEntropyApiSupported, String heapAllocated, String heapFreeKept, String heapEntropyRatio) {
        super();
        this.detected = detected;
        this.solistAnomaly = solistAnomaly;
        this.vmapAnomaly = vmapAnomaly;
        this.atexitAnomaly = atexitAnomaly;
        this.smapsAnomaly = smapsAnomaly;
        this.moduleCounter = moduleCounter;
        this.jitCacheAnomaly = jitCacheAnomaly;
        this.inodeAnomaly = inodeAnomaly;
        this.emptyPathname = emptyPathname;
        this.moduleUnloadCount = moduleUnloadCount;
        this.atexitExtractedCount = atexitExtractedCount;
        this.suspiciousRegionCount = suspiciousRegionCount;
        this.method = method;
        this.findings = findings;
        this.heapEntropyDetected = heapEntropyDetected;
        this.heapEntropySeverity = heapEntropySeverity;
        this.heapEntropyApiSupported = heapEntropyApiSupported;
        this.heapAllocated = heapAllocated;
        this.heapFreeKept = heapFreeKept;
        this.heapEntropyRatio = heapEntropyRatio;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity test comes first, so comparing an object with itself returns true without
        // reading any field.
        if (this != other) {
            if (other instanceof ParsedZygiskContent) {
                ParsedZygiskContent that = (ParsedZygiskContent) other;
                // This condition is true as soon as any one field differs, and that case falls
                // through the empty branch to return false. Flags and counts are compared with !=,
                // while the strings and the list use equals, so the list's elements must match in
                // order. For example, two records that differ only in moduleUnloadCount, 2 against
                // 3, are not equal.
                if (this.detected != that.detected || this.solistAnomaly != that.solistAnomaly || this.vmapAnomaly != that.vmapAnomaly || this.atexitAnomaly != that.atexitAnomaly || this.smapsAnomaly != that.smapsAnomaly || this.moduleCounter != that.moduleCounter || this.jitCacheAnomaly != that.jitCacheAnomaly || this.inodeAnomaly != that.inodeAnomaly || this.emptyPathname != that.emptyPathname || this.moduleUnloadCount != that.moduleUnloadCount || this.atexitExtractedCount != that.atexitExtractedCount || this.suspiciousRegionCount != that.suspiciousRegionCount || !this.method.equals(that.method) || !this.findings.equals(that.findings) || this.heapEntropyDetected != that.heapEntropyDetected || !this.heapEntropySeverity.equals(that.heapEntropySeverity) || this.heapEntropyApiSupported != that.heapEntropyApiSupported || !this.heapAllocated.equals(that.heapAllocated) || !this.heapFreeKept.equals(that.heapFreeKept) || !this.heapEntropyRatio.equals(that.heapEntropyRatio)) {
                } else {
                    return true;
                }
            }
            // This is reached both when other is not this type (null included) and when a field
            // differed.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the first flag and folds in each later field as 31 times the running value
        // plus that field's hash, with int overflow wrapping silently. For example,
        // Boolean.hashCode gives 1231 for true and 1237 for false, so detected=true and
        // solistAnomaly=false give 31*1231+1237 = 39398 after the second step. The fields and
        // their order match equals, so equal records always hash alike.
        int result = Boolean.hashCode(this.detected);
        result = 31 * result + Boolean.hashCode(this.solistAnomaly);
        result = 31 * result + Boolean.hashCode(this.vmapAnomaly);
        result = 31 * result + Boolean.hashCode(this.atexitAnomaly);
        result = 31 * result + Boolean.hashCode(this.smapsAnomaly);
        result = 31 * result + Boolean.hashCode(this.moduleCounter);
        result = 31 * result + Boolean.hashCode(this.jitCacheAnomaly);
        result = 31 * result + Boolean.hashCode(this.inodeAnomaly);
        result = 31 * result + Boolean.hashCode(this.emptyPathname);
        result = 31 * result + Long.hashCode(this.moduleUnloadCount);
        result = 31 * result + Long.hashCode(this.atexitExtractedCount);
        result = 31 * result + Long.hashCode(this.suspiciousRegionCount);
        result = 31 * result + this.method.hashCode();
        // The list's hash depends on its elements and their order, which matches how equals
        // compares the list.
        result = 31 * result + this.findings.hashCode();
        result = 31 * result + Boolean.hashCode(this.heapEntropyDetected);
        result = 31 * result + this.heapEntropySeverity.hashCode();
        result = 31 * result + Boolean.hashCode(this.heapEntropyApiSupported);
        result = 31 * result + this.heapAllocated.hashCode();
        result = 31 * result + this.heapFreeKept.hashCode();
        result = 31 * result + this.heapEntropyRatio.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value, separated by commas and wrapped in the class name, in
        // the same order as the constructor parameters.
        return "ParsedZygiskContent(detected=" + this.detected + ", solistAnomaly=" + this.solistAnomaly + ", vmapAnomaly=" + this.vmapAnomaly + ", atexitAnomaly=" + this.atexitAnomaly + ", smapsAnomaly=" + this.smapsAnomaly + ", moduleCounter=" + this.moduleCounter + ", jitCacheAnomaly=" + this.jitCacheAnomaly + ", inodeAnomaly=" + this.inodeAnomaly + ", emptyPathname=" + this.emptyPathname + ", moduleUnloadCount=" + this.moduleUnloadCount + ", atexitExtractedCount=" + this.atexitExtractedCount + ", suspiciousRegionCount=" + this.suspiciousRegionCount + ", method=" + this.method + ", findings=" + this.findings + ", heapEntropyDetected=" + this.heapEntropyDetected + ", heapEntropySeverity=" + this.heapEntropySeverity + ", heapEntropyApiSupported=" + this.heapEntropyApiSupported + ", heapAllocated=" + this.heapAllocated + ", heapFreeKept=" + this.heapFreeKept + ", heapEntropyRatio=" + this.heapEntropyRatio + ")";
    }
}
