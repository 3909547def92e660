/*
 * Runs one of two keyed map updates, chosen by the flag given at construction. Flag 0 removes the
 * key from a CacheMap and tells the EntryStore's listener. Any other flag syncs a MapWrapper's map
 * with the StoreWriter's current contents for that key.
 */
package com.studio.duckdetector;

import java.util.Map;

public final class KeyedMapTask implements Task {

    public final Object attestationCertIndices;

    public final Object type;

    public final Object attestationCertChains;

    public final int flag01;

    /**
     * The runtime types of map and entryRef must match the flag: CacheMap and EntryStore for 0,
     * MapWrapper and StoreWriter otherwise, or run throws ClassCastException.
     */
    public KeyedMapTask(Object map, Object key, Object entryRef, int flag) {
        this.flag01 = flag;
        this.attestationCertChains = map;
        this.attestationCertIndices = key;
        this.type = entryRef;
    }

    @Override
    public final void run() {
        switch (this.flag01) {
            case 0:
                CacheMap map = (CacheMap) attestationCertChains;
                Object key = attestationCertIndices;
                map.remove(key);
                ((EntryStore) type).listener.onRemoved(key);
                break;
            default:
                MapWrapper map2 = (MapWrapper) attestationCertChains;
                CacheEntry entry = map2.attestationCertIndices;
                Object key2 = attestationCertIndices;
                Object existing = entry.get(key2);
                StoreWriter holder = (StoreWriter) type;
                // Only update the mapping if it still belongs to this holder
                if (existing != holder) {
                    return;
                }
                Map entries = map2.attestationCertChains;
                Map current = holder.attestationCertIndices();
                // An empty map from the holder removes the key instead of storing it, so entries
                // never keeps an empty map for a key.
                if (current.isEmpty()) {
                    entries.remove(key2);
                } else {
                    entries.put(key2, current);
                }
                break;
        }
    }
}
