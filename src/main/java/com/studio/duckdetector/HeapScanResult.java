/*
 * Value object holding a detection flag, a severity score, a details string and a findings list.
 * equals, hashCode and toString all use these four fields, so instances with equal fields compare
 * and hash alike.
 */
package com.studio.duckdetector;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HeapScanResult {
    public final boolean detected;
    public final int severityScore;
    public final String scanDetails;
    /**
     * Must be non-null, because equals and hashCode call it directly; scanDetails may be null,
     * since Intrinsics.areEqual accepts nulls.
     */
    public final List findings;

    public HeapScanResult(boolean detected,
            int severityScore,
            String scanDetails,
            List findings) {
        this.detected = detected;
        this.severityScore = severityScore;
        this.scanDetails = scanDetails;
        this.findings = findings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeapScanResult)) return false;
        HeapScanResult o = (HeapScanResult) other;
        // scanDetails is compared through Intrinsics.areEqual, findings through its own equals.
        return detected == o.detected && severityScore == o.severityScore
                && Intrinsics.areEqual(scanDetails, o.scanDetails)
                && findings.equals(o.findings);
    }

    @Override
    public int hashCode() {
        // Starts from detected's hash times 31, folds in severityScore and then scanDetails
        // through HashUtils with multiplier 31, and adds the findings hash last.
        int result = Boolean.hashCode(detected) * 31;
        int combined = HashUtils.combine(HashUtils.combineValue(severityScore, result, 31), 31, scanDetails);
        return findings.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "HeapScanResult(detected=" + detected + ", severityScore=" + severityScore
                + ", scanDetails=" + scanDetails + ", findings=" + findings + ")";
    }
}
