/*
 * Pairs a CoroutineRunner with an int slot as a key whose equality and hash depend on both parts.
 */
package com.studio.duckdetector;

public final class CacheKey extends CoroutineRunner {
    public final CoroutineRunner key;
    public final int slot;

    public CacheKey(CoroutineRunner coroutineRunner, int i) {
        this.key = coroutineRunner;
        this.slot = i;
    }

    @Override // com.studio.duckdetector.CoroutineRunner
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (cacheKey.key.equals(this.key) && cacheKey.slot == this.slot) {
                return true;
            }
        }
        return false;
    }

    @Override // com.studio.duckdetector.CoroutineRunner
    public final int hashCode() {
        // Slot is scaled by 31 before the key's hash is added, e.g. slot 2 with key hash 5 gives
        // 67.
        return (this.slot * 31) + this.key.hashCode();
    }
}
