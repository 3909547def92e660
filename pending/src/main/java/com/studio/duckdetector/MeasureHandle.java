/*
 * canRun returns false when the cache or its store is null; otherwise it returns the store's
 * attestationCertIndex result for the value.
 */
package com.studio.duckdetector;

public abstract class MeasureHandle {
    public static final ResultWrapper handle = new ResultWrapper(new ProbeProvider(1));

    public static final boolean canRun(MemoryCache cache, long value) {
        TimedEventListener store;
        return (cache == null || (store = cache.getStore()) == null) ? false : store.attestationCertIndex(value);
    }
}
