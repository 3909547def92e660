/*
 * Records one timed StrongBox operation with the range it was expected to fall in and two verdict
 * flags. Every field is final and set once by the constructor, and equals, hashCode and toString
 * cover the same six fields, so instances behave as values.
 */
package com.studio.duckdetector;

/**
 * Results from StrongBox timing validation
 */
public final class StrongBoxTimingResult {
    public final String operationType;
    public final long timingNs;
    public final long expectedMinNs;
    public final long expectedMaxNs;
    public final boolean withinExpectedRange;
    public final boolean suspiciouslyFast;

    /**
     * Stores both flags exactly as passed; nothing here derives them from timingNs and the
     * expected range, so a caller's flags can disagree with the numbers.
     */
    public StrongBoxTimingResult(String operationType, long timingNs, long expectedMinNs,
                                long expectedMaxNs, boolean withinExpectedRange, boolean suspiciouslyFast) {
        this.operationType = operationType;
        this.timingNs = timingNs;
        this.expectedMinNs = expectedMinNs;
        this.expectedMaxNs = expectedMaxNs;
        this.withinExpectedRange = withinExpectedRange;
        this.suspiciouslyFast = suspiciouslyFast;
    }

    @Override
    public String toString() {
        return "StrongBoxTimingResult(operationType=" + this.operationType + ", timingNs=" + this.timingNs + ", expectedMinNs=" + this.expectedMinNs + ", expectedMaxNs=" + this.expectedMaxNs + ", withinExpectedRange=" + this.withinExpectedRange + ", suspiciouslyFast=" + this.suspiciouslyFast + ")";
    }

    @Override
    public int hashCode() {
        // Seeds with operationType's hash times 31, folds the three longs and withinExpectedRange
        // in through HashUtils.combine, then adds suspiciouslyFast's Boolean hash last.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.operationType.hashCode() * 31, 31, this.timingNs), 31, this.expectedMinNs), 31, this.expectedMaxNs), 31, this.withinExpectedRange);
        return Boolean.hashCode(this.suspiciouslyFast) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrongBoxTimingResult) {
                StrongBoxTimingResult unciSBTRes = (StrongBoxTimingResult) obj;
                // operationType must be non-null here and in hashCode, since both call methods on
                // it directly.
                return this.operationType.equals(unciSBTRes.operationType) && this.timingNs == unciSBTRes.timingNs && this.expectedMinNs == unciSBTRes.expectedMinNs && this.expectedMaxNs == unciSBTRes.expectedMaxNs && this.withinExpectedRange == unciSBTRes.withinExpectedRange && this.suspiciouslyFast == unciSBTRes.suspiciouslyFast;
            }
            return false;
        }
        return true;
    }

}
