/*
 * Holds one immutable outcome of a pruning detection run: whether detection fired, the counts of
 * operations created, LRU-evicted entries and entries still valid after the test, a reasons list,
 * a details string and the test phase. Value semantics come from equals, hashCode and toString,
 * which all cover the same eight fields.
 */
package com.studio.duckdetector;

import java.util.List;

public final class PruningDetectionResult {
    public final boolean getDetected() {
        return this.detected;
    }
    /**
     * Public final fields can be read directly as well as through the getters, and each is set
     * once in the constructor.
     */
    public final boolean detected;
    public final int operationsCreated;
    public final int lruEvictedCount;
    public final int validAfterTestCount;
    public final boolean lruEvictionObserved;
    public final List detectionReasons;
    public final String details;
    public final int testPhase;

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another PruningDetectionResult whose eight
        // fields all match counts as equal.
        if (this != other) {
            if (other instanceof PruningDetectionResult) {
                PruningDetectionResult result = (PruningDetectionResult) other;
                // Calls equals on this object's detectionReasons and details, so both are expected
                // to be non-null here.
                if (this.detected == result.detected
                        && this.operationsCreated == result.operationsCreated
                        && this.lruEvictedCount == result.lruEvictedCount
                        && this.validAfterTestCount == result.validAfterTestCount
                        && this.lruEvictionObserved == result.lruEvictionObserved
                        && this.detectionReasons.equals(result.detectionReasons)
                        && this.details.equals(result.details)
                        && this.testPhase == result.testPhase) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in the same order that equals compares them, so two equal results
        // produce the same hash.
        int hash = Boolean.hashCode(this.detected) * 31;
        hash = HashUtils.combineValue(this.operationsCreated, hash, 31);
        hash = HashUtils.combineValue(this.lruEvictedCount, hash, 31);
        hash = HashUtils.combine(HashUtils.combineValue(this.validAfterTestCount, hash, 31), 31, this.lruEvictionObserved);
        hash = HashUtils.combine((this.detectionReasons.hashCode() + hash) * 31, 31, this.details);
        // testPhase is added last, without a further multiply by 31.
        return Integer.hashCode(this.testPhase) + hash;
    }

    public final String getDetails() {
        return this.details;
    }

    public final List getDetectionReasons() {
        return this.detectionReasons;
    }

    @Override
    public final String toString() {
        return "PruningDetectionResult(detected=" + this.detected + ", operationsCreated=" + this.operationsCreated + ", lruEvictedCount=" + this.lruEvictedCount + ", validAfterTestCount=" + this.validAfterTestCount + ", lruEvictionObserved=" + this.lruEvictionObserved + ", detectionReasons=" + this.detectionReasons + ", details=" + this.details + ", testPhase=" + this.testPhase + ')';
    }

    public PruningDetectionResult(boolean detected, int operationsCreated, int lruEvictedCount, int validAfterTestCount, boolean lruEvictionObserved, List detectionReasons, String details, int testPhase) {
        this.detected = detected;
        this.operationsCreated = operationsCreated;
        this.lruEvictedCount = lruEvictedCount;
        this.validAfterTestCount = validAfterTestCount;
        this.lruEvictionObserved = lruEvictionObserved;
        // Keeps the caller's list reference as given, so later changes to that list show through
        // getDetectionReasons.
        this.detectionReasons = detectionReasons;
        this.details = details;
        this.testPhase = testPhase;
    }
}
