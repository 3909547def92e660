/*
 * Immutable value holding a test's details text and its detected and executed flags, with
 * equality, hashing and text form built from all three.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

/**
 * DuckDetector result.
 * Properties:
 *  detected – indicates test result
 *  details – test details
 *  executed
 */
public final class HanTestResult {
    public final String details;
    public final boolean executed;

    public final String getDetails() { return this.details; }
    public final boolean getExecuted() { return this.executed; }
    public final boolean getDetected() { return this.detected; }

    public final boolean detected;

    /**
     * Takes details first, unlike the detected, details, executed order used by toString, hashCode
     * and equals.
     */
    public HanTestResult(String details, boolean detected, boolean executed) {
        this.detected = detected;
        this.details = details;
        this.executed = executed;
    }

    @Override
    public final String toString() {
        return "HanTestResult(detected=" + this.detected + ", details=" + this.details + ", executed=" + this.executed + ")";
    }

    @Override
    public final int hashCode() {
        // Folds detected, details and executed with multiplier 31, null details counting 0; e.g.
        // true, null, false gives 31*(31*1231+0)+1237 = 1184228.
        return 31 * (31 * Boolean.hashCode(this.detected) + (this.details == null ? 0 : this.details.hashCode())) + Boolean.hashCode(this.executed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HanTestResult) {
                HanTestResult result = (HanTestResult) other;
                // Intrinsics.areEqual treats two null details as equal and calls equals otherwise.
                if (this.detected == result.detected && Intrinsics.areEqual(this.details, result.details) && this.executed == result.executed) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
