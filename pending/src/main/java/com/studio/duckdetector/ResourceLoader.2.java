/*
 * Builds or reuses a ResourceEntry for a key and cache pair, kept as the remembered value inside a
 * group of persistedHookRecord. It is rebuilt only when an input is flagged changed or nothing is
 * stored yet.
 */
package com.studio.duckdetector;

public abstract class ResourceLoader {
    public static final ResourceEntry EMPTY_ENTRY = new ResourceEntry(ResourceKeys.DEFAULT, Caches.DEFAULT);

    public static final ResourceEntry resolveEntry(ResourceKey key, Cache cache, Payload3 persistedHookRecord, int changedFlags) {
        boolean keyChanged;
        boolean cacheChanged;
        // The default pair skips the remembered slot and returns the one shared EMPTY_ENTRY.
        if (key.equals(ResourceKeys.DEFAULT) && cache.equals(Caches.DEFAULT)) {
            persistedHookRecord.startGroup(-1446604504);
            persistedHookRecord.endGroup(false);
            return EMPTY_ENTRY;
        }
        persistedHookRecord.startGroup(-1446550657);
        // With changedFlags 0, (0^6)=6 exceeds 4, so the record is asked; with 4, (4&6)==4 forces
        // true; with 2, both tests fail and key counts unchanged.
        if ((((changedFlags & 14) ^ 6) > 4 && persistedHookRecord.changed(key)) || (changedFlags & 6) == 4) {
            keyChanged = true;
        } else {
            keyChanged = false;
        }
        // Same test for cache, using bits 4 to 6 with thresholds 32 and 48.
        if ((((changedFlags & 112) ^ 48) > 32 && persistedHookRecord.changed(cache)) || (changedFlags & 48) == 32) {
            cacheChanged = true;
        } else {
            cacheChanged = false;
        }
        boolean invalid = keyChanged | cacheChanged;
        Object value = persistedHookRecord.rememberedValue();
        if (invalid || value == SlotMarkers.EMPTY) {
            value = new ResourceEntry(key, cache);
            persistedHookRecord.updateRememberedValue(value);
        }
        ResourceEntry entry = (ResourceEntry) value;
        persistedHookRecord.endGroup(false);
        return entry;
    }
}
