/*
 * Holds the outcome of one detection run in seven public final fields: an overall flag, four flags
 * for particular signals, a details string and a list of findings. The fields are set only by the
 * constructor, and equals, hashCode and toString each read all seven, so a new field must be added
 * to all four.
 */
package com.studio.duckdetector;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrickyStoreGotResult {
    public final boolean detected;
    public final String details;
    /**
     * Must not be null: equals and hashCode call methods on it directly, unlike details.
     */
    public final List findings;
    public final boolean gotHookDetected;
    public final boolean honeypotTriggered;
    public final boolean inlineHookDetected;
    public final boolean syscallMismatch;

    /**
     * All five booleans are positional, so swapping two arguments compiles silently and stores
     * each flag in the wrong field.
     */
    public TrickyStoreGotResult(boolean detected, boolean gotHookDetected, boolean syscallMismatch, boolean honeypotTriggered, boolean inlineHookDetected, String details, List findings) {
        this.detected = detected;
        this.gotHookDetected = gotHookDetected;
        this.syscallMismatch = syscallMismatch;
        this.honeypotTriggered = honeypotTriggered;
        this.inlineHookDetected = inlineHookDetected;
        this.details = details;
        this.findings = findings;
    }

    public final String getDetails() {
        return this.details;
    }

    /**
     * Returns only the first constructor argument, detected.
     */
    public final boolean component1() {
        return this.detected;
    }

    public final String toString() {
        return "TrickyStoreGotResult(detected=" + this.detected + ", gotHookDetected=" + this.gotHookDetected + ", syscallMismatch=" + this.syscallMismatch + ", honeypotTriggered=" + this.honeypotTriggered + ", inlineHookDetected=" + this.inlineHookDetected + ", details=" + this.details + ", findings=" + this.findings + ")";
    }

    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31, so reordering them changes
        // every hash; a null details hashes as 0.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.gotHookDetected), 31, this.syscallMismatch), 31, this.honeypotTriggered), 31, this.inlineHookDetected), 31, this.details);
        // The findings hash is added rather than folded with 31; an empty list hashes to 1, so
        // empty findings yield the combined value plus one.
        return this.findings.hashCode() + result;
    }

    public final boolean equals(Object obj) {
        // Identity skips all field comparisons and falls through to return true.
        if (this != obj) {
            if (obj instanceof TrickyStoreGotResult) {
                TrickyStoreGotResult trickyStoreGotResult = (TrickyStoreGotResult) obj;
                // Two null details count as equal, and findings must match element by element in
                // order.
                if (this.detected == trickyStoreGotResult.detected && this.gotHookDetected == trickyStoreGotResult.gotHookDetected && this.syscallMismatch == trickyStoreGotResult.syscallMismatch && this.honeypotTriggered == trickyStoreGotResult.honeypotTriggered && this.inlineHookDetected == trickyStoreGotResult.inlineHookDetected && Intrinsics.areEqual(this.details, trickyStoreGotResult.details) && this.findings.equals(trickyStoreGotResult.findings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
