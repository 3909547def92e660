package com.studio.duckdetector;

/**
 * Every field is assigned exactly once here.
 */
public final class CollapsibleSectionContent implements ScanCallback5 {
    public final int type;
    public final Object cacheTimestamp;
    public final boolean attestationCertIndices;
    public final long LambdaWrapper;

    /**
     * Callers pass arguments by position, and the trailing int is stored as type while the leading
     * Object becomes cacheTimestamp, so reordering parameters silently changes meaning.
     */
    public CollapsibleSectionContent(Object obj, boolean z, Config function1, long j, DetectorResult detectorResult, ValueSetter cacheValueSetter, CacheEntry fastScanCallback, int i) {
        this.type = i;
        this.cacheTimestamp = obj;
        this.attestationCertIndices = z;
        this.errorMessage = function1;
        this.LambdaWrapper = j;
        this.description = detectorResult;
        this.context = cacheValueSetter;
        this.apply = fastScanCallback;
    }

}
