/*
 * Holds a single CacheTable in a final field set at construction.
 */
package com.studio.duckdetector;

public final class RkpDataHolder {
    public final CacheTable value;

    public RkpDataHolder(CacheTable value) {
        this.value = value;
    }
}
