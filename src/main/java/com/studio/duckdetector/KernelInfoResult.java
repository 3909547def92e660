/*
 * Immutable value holder for a kernel check's outcome: an overall detected flag, the proc version
 * and cmdline text, four individual signal flags, a findings list and a details string. Equality,
 * hashing and text form cover all nine fields, in the style of a Kotlin data class.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KernelInfoResult {
    public final boolean detected;
    public final String procVersion;
    public final String procCmdline;
    public final boolean dirtyKernel;
    public final boolean suspiciousCmdline;
    public final boolean buildTimeMismatch;
    public final boolean kptrExposed;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly rather than
     * through a null-tolerant helper.
     */
    public final List findings;
    /**
     * Must be non-null for hashCode, which calls details.hashCode() directly.
     */
    public final String details;

    public KernelInfoResult(boolean detected, String procVersion, String procCmdline, boolean dirtyKernel, boolean suspiciousCmdline, boolean buildTimeMismatch, boolean kptrExposed, List findings, String details) {
        this.detected = detected;
        this.procVersion = procVersion;
        this.procCmdline = procCmdline;
        this.dirtyKernel = dirtyKernel;
        this.suspiciousCmdline = suspiciousCmdline;
        this.buildTimeMismatch = buildTimeMismatch;
        this.kptrExposed = kptrExposed;
        this.findings = findings;
        this.details = details;
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns true at once; otherwise only another KernelInfoResult can be
        // equal.
        if (this != o) {
            if (o instanceof KernelInfoResult) {
                KernelInfoResult kernelInfoResult = (KernelInfoResult) o;
                // Intrinsics.areEqual treats two null strings as equal, so procVersion,
                // procCmdline and details may be null here, while findings may not.
                return this.detected == kernelInfoResult.detected && Intrinsics.areEqual(this.procVersion, kernelInfoResult.procVersion) && Intrinsics.areEqual(this.procCmdline, kernelInfoResult.procCmdline) && this.dirtyKernel == kernelInfoResult.dirtyKernel && this.suspiciousCmdline == kernelInfoResult.suspiciousCmdline && this.buildTimeMismatch == kernelInfoResult.buildTimeMismatch && this.kptrExposed == kernelInfoResult.kptrExposed && this.findings.equals(kernelInfoResult.findings) && Intrinsics.areEqual(this.details, kernelInfoResult.details);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seven leading fields are folded in declaration order through HashUtils.combine with
        // factor 31, then findings and details are added, so reordering the fields changes every
        // hash value.
        return this.details.hashCode() + ((this.findings.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.procVersion), 31, this.procCmdline), 31, this.dirtyKernel), 31, this.suspiciousCmdline), 31, this.buildTimeMismatch), 31, this.kptrExposed)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KernelInfoResult(detected=");
        sb.append(this.detected);
        sb.append(", procVersion=");
        sb.append(this.procVersion);
        sb.append(", procCmdline=");
        sb.append(this.procCmdline);
        sb.append(", dirtyKernel=");
        sb.append(this.dirtyKernel);
        sb.append(", suspiciousCmdline=");
        // Appends the suspiciousCmdline and buildTimeMismatch values with their labels, ending on
        // the kptrExposed label whose value follows.
        FieldAppender.appendPair(sb, this.suspiciousCmdline, ", buildTimeMismatch=", this.buildTimeMismatch, ", kptrExposed=");
        return ToStringBuilder.finish(sb.append(this.kptrExposed).append(", findings=").append(this.findings).append(", details="), this.details, ")");
    }
}
