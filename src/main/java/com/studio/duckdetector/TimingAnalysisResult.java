/*
 * Holds the summary of one timing measurement: a detection flag, nanosecond statistics of the
 * samples, two spread ratios and a text note. Every field is public and final and is set once by
 * the constructor. The equals, hashCode and toString methods each cover all nine fields. Doubles
 * are compared with Double.compare, and details is compared by value.
 */
package com.studio.duckdetector;

public final class TimingAnalysisResult {
    public final boolean detected;
    public final long medianTimeNs;
    public final long meanTimeNs;
    public final double stdDevNs;
    public final long minTimeNs;
    public final long maxTimeNs;
    public final double coefficientOfVariation;
    public final double jitterRatio;
    public final String details;

    /**
     * Stores the values as given, with no checks, so nothing enforces an order such as min <=
     * median <= max.
     */
    public TimingAnalysisResult(boolean detected, long medianTimeNs, long meanTimeNs, double stdDevNs, long minTimeNs, long maxTimeNs, double coefficientOfVariation, double jitterRatio, String details) {
        this.detected = detected;
        this.medianTimeNs = medianTimeNs;
        this.meanTimeNs = meanTimeNs;
        this.stdDevNs = stdDevNs;
        this.minTimeNs = minTimeNs;
        this.maxTimeNs = maxTimeNs;
        this.coefficientOfVariation = coefficientOfVariation;
        this.jitterRatio = jitterRatio;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode. A null details throws NullPointerException here.
        if (!(obj instanceof TimingAnalysisResult) || this.detected != ((TimingAnalysisResult) obj).detected || this.medianTimeNs != ((TimingAnalysisResult) obj).medianTimeNs || this.meanTimeNs != ((TimingAnalysisResult) obj).meanTimeNs || Double.compare(this.stdDevNs, ((TimingAnalysisResult) obj).stdDevNs) != 0 || this.minTimeNs != ((TimingAnalysisResult) obj).minTimeNs || this.maxTimeNs != ((TimingAnalysisResult) obj).maxTimeNs || Double.compare(this.coefficientOfVariation, ((TimingAnalysisResult) obj).coefficientOfVariation) != 0 || Double.compare(this.jitterRatio, ((TimingAnalysisResult) obj).jitterRatio) != 0 || !this.details.equals(((TimingAnalysisResult) obj).details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, so equal objects get
        // equal hashes. The long fields pass through HashUtils.combine with the same multiplier.
        int hash = HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.detected) * 31, 31, this.medianTimeNs), 31, this.meanTimeNs);
        int hash2 = HashUtils.combine(HashUtils.combine((Double.hashCode(this.stdDevNs) + hash) * 31, 31, this.minTimeNs), 31, this.maxTimeNs);
        int hash3 = (Double.hashCode(this.coefficientOfVariation) + hash2) * 31;
        int hash4 = (Double.hashCode(this.jitterRatio) + hash3) * 31;
        // details is dereferenced here too, so it must be non-null.
        return this.details.hashCode() + hash4;
    }

    /**
     * Only four fields have getters; the others are read directly.
     */
    public final double getCoefficientOfVariation() {
        return this.coefficientOfVariation;
    }

    public final boolean getDetected() {
        return this.detected;
    }

    public final String getDetails() {
        return this.details;
    }

    public final long getMedianTimeNs() {
        return this.medianTimeNs;
    }

    @Override
    public final String toString() {
        return "TimingAnalysisResult(detected=" + this.detected + ", medianTimeNs=" + this.medianTimeNs + ", meanTimeNs=" + this.meanTimeNs + ", stdDevNs=" + this.stdDevNs + ", minTimeNs=" + this.minTimeNs + ", maxTimeNs=" + this.maxTimeNs + ", coefficientOfVariation=" + this.coefficientOfVariation + ", jitterRatio=" + this.jitterRatio + ", details=" + this.details + ")";
    }
}
