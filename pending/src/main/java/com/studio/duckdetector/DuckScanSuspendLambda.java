/*
 * Maps keys to millisecond times through a TimeRange and, for label 0, compares the times of two
 * keys. The label picks the branch in transform. Label 0 takes a CoroutineState pair and returns a
 * DetectorContract. Any other label takes a single key and returns its time as a LongValue. A key
 * matching the range's first bound gets the range fallback, or timeMs when that fallback is
 * covered by TimeConstants.SENTINEL. Other keys are looked up in the bounds index and get 0 when
 * they have no entry.
 */
package com.studio.duckdetector;

public final class DuckScanSuspendLambda extends AbstractFunction implements Transformer {
    /**
     * A value of 0 selects the pair comparison; every other value selects the single-key lookup.
     */
    public final int label;
    public final TimeRange range;
    /**
     * Stands in for the first-bound key's time only when the range fallback is covered by
     * TimeConstants.SENTINEL.
     */
    public final long timeMs;

    public DuckScanSuspendLambda(TimeRange range, long timeMs, int label) {
        super(1);
        this.label = label;
        this.range = range;
        this.timeMs = timeMs;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.label) {
            case 0: {
                // Compares the times mapped to both keys of the pair
                CoroutineState coroutineState = (CoroutineState) obj;
                TimeRange timeRange = this.range;
                // The second key's time stays 0 when the index has no entry for it.
                long j = 0;
                long j2;
                // Example: if the fallback is covered by SENTINEL and timeMs is 1200, the first
                // key resolves to 1200; otherwise it resolves to the fallback itself.
                if (Matcher.matches(coroutineState.getFirst(), timeRange.bounds.getFirst())) {
                    j2 = LongValue.covers(timeRange.fallback, TimeConstants.SENTINEL) ? this.timeMs : timeRange.fallback;
                } else {
                    CacheEntry cacheEntry = (CacheEntry) timeRange.bounds.index.lookup(coroutineState.getFirst());
                    j2 = cacheEntry != null ? ((LongValue) cacheEntry.getValue()).value : 0L;
                }
                // The second key is never checked against the first bound and always goes through
                // the index.
                CacheEntry cacheEntry2 = (CacheEntry) timeRange.bounds.index.lookup(coroutineState.getSecond());
                if (cacheEntry2 != null) {
                    j = ((LongValue) cacheEntry2.getValue()).value;
                }
                // With no ComparisonHolder, or a null comparison result, control falls through to
                // the default scan below.
                ComparisonHolder comparisonHolder = (ComparisonHolder) timeRange.holderRef.getValue();
                DetectorContract throwInvalidKeySpec = comparisonHolder != null ? (DetectorContract) comparisonHolder.comparison.throwInvalidKeySpec(new LongValue(j2), new LongValue(j)) : null;
                if (throwInvalidKeySpec != null) {
                    return throwInvalidKeySpec;
                }
                DetectorContract createScan$default = ScanFactory.createScan$default(0.0f, 400.0f, null, 5);
                return createScan$default;
            }
            default: {
                // Resolves the time mapped to a single key
                TimeRange timeRange = this.range;
                long j;
                // This mirrors the first-key rule in the pair branch, so changing one without the
                // other makes single and pair lookups disagree.
                if (Matcher.matches(obj, timeRange.bounds.getFirst())) {
                    j = LongValue.covers(timeRange.fallback, TimeConstants.SENTINEL) ? this.timeMs : timeRange.fallback;
                } else {
                    CacheEntry cacheEntry = (CacheEntry) timeRange.bounds.index.lookup(obj);
                    j = cacheEntry != null ? ((LongValue) cacheEntry.getValue()).value : 0L;
                }
                return new LongValue(j);
            }
        }
    }
}
