/*
 * Holds one set of native detection results in public final fields: suspicious mappings, a tracing
 * flag, a scheduling jitter value, syscall timing statistics and a TEE timing string. Equality,
 * hashing and the string form are all based on these field values. Only suspiciousMappings and
 * tracingDetected have getters, so callers read the other fields directly.
 */
package com.studio.duckdetector;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TeeNativeDetectionResult {
    public final List suspiciousMappings;
    public final boolean tracingDetected;
    public final double schedulingJitterCv;
    public final SyscallTimingStats syscallTimingStats;
    public final String teeTiming;

    /**
     * Stores the references exactly as passed in. suspiciousMappings and teeTiming must be
     * non-null because hashCode and equals dereference them without a check, while
     * syscallTimingStats may be null.
     */
    public TeeNativeDetectionResult(List suspiciousMappings, boolean tracingDetected, double schedulingJitterCv, SyscallTimingStats syscallTimingStats, String teeTiming) {
        this.suspiciousMappings = suspiciousMappings;
        this.tracingDetected = tracingDetected;
        this.schedulingJitterCv = schedulingJitterCv;
        this.syscallTimingStats = syscallTimingStats;
        this.teeTiming = teeTiming;
    }

    public final List getSuspiciousMappings() {
        return this.suspiciousMappings;
    }

    public final boolean getTracingDetected() {
        return this.tracingDetected;
    }

    public final String toString() {
        return "TeeNativeDetectionResult(suspiciousMappings=" + this.suspiciousMappings + ", tracingDetected=" + this.tracingDetected + ", schedulingJitterCv=" + this.schedulingJitterCv + ", syscallTimingStats=" + this.syscallTimingStats + ", teeTiming=" + this.teeTiming + ")";
    }

    public final int hashCode() {
        int result = HashUtils.combine(this.suspiciousMappings.hashCode() * 31, 31, this.tracingDetected);
        // Each field is added to the running value, which is then multiplied by 31, in declaration
        // order.
        result = (Double.hashCode(this.schedulingJitterCv) + result) * 31;
        // A null syscallTimingStats adds 0, which matches areEqual treating two nulls as equal.
        result = (result + (this.syscallTimingStats == null ? 0 : this.syscallTimingStats.hashCode())) * 31;
        return this.teeTiming.hashCode() + result;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TeeNativeDetectionResult) {
                TeeNativeDetectionResult teeNativeDetectionResult = (TeeNativeDetectionResult) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // agrees with Double.hashCode.
                if (this.suspiciousMappings.equals(teeNativeDetectionResult.suspiciousMappings) && this.tracingDetected == teeNativeDetectionResult.tracingDetected && Double.compare(this.schedulingJitterCv, teeNativeDetectionResult.schedulingJitterCv) == 0 && Intrinsics.areEqual(this.syscallTimingStats, teeNativeDetectionResult.syscallTimingStats) && Intrinsics.areEqual(this.teeTiming, teeNativeDetectionResult.teeTiming)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
