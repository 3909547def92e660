package com.studio.duckdetector;

/**
 * Timing of a loop of real syscalls, parsed from the seven "|"-separated fields of the native
 * getSyscallTimingStats: the fastest, slowest and median call and the sample count, then the mean
 * call in nanoseconds, the coefficient of variation and the whole loop's time in milliseconds.
 */
public final class SyscallTimingStats {
    public final long minNs;
    public final long maxNs;
    public final long medianNs;
    public final long samples;
    public final double meanNs;
    public final double jitterCv;
    public final double totalMs;

    public SyscallTimingStats(long minNs, long maxNs, long medianNs, long samples, double meanNs, double jitterCv, double totalMs) {
        this.minNs = minNs;
        this.maxNs = maxNs;
        this.medianNs = medianNs;
        this.samples = samples;
        this.meanNs = meanNs;
        this.jitterCv = jitterCv;
        this.totalMs = totalMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyscallTimingStats)) return false;
        SyscallTimingStats o = (SyscallTimingStats) other;
        // Doubles are compared with Double.compare, so two NaN values count as equal and 0.0
        // differs from -0.0, which keeps equals in step with Double.hashCode.
        return minNs == o.minNs && maxNs == o.maxNs && medianNs == o.medianNs && samples == o.samples
                && Double.compare(meanNs, o.meanNs) == 0 && Double.compare(jitterCv, o.jitterCv) == 0
                && Double.compare(totalMs, o.totalMs) == 0;
    }

    @Override
    public int hashCode() {
        // All seven fields that equals compares go into the hash. A field added to or dropped from
        // one method must be changed in the other too.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(minNs) * 31, 31, maxNs), 31, medianNs), 31, samples);
        return Double.hashCode(totalMs) + HashUtils.combine(HashUtils.combine(result, 31, meanNs), 31, jitterCv);
    }

    @Override
    public String toString() {
        return "SyscallTimingStats(minNs=" + minNs + ", maxNs=" + maxNs + ", medianNs=" + medianNs + ", samples=" + samples
                + ", meanNs=" + meanNs + ", jitterCv=" + jitterCv + ", totalMs=" + totalMs + ")";
    }
}
