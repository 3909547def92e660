/*
 * Keeps one LookupEntry per first key, recording the flags and second key it was stored with. Each
 * entry gets an ArgumentList, built on first need with a Request that refers back to this cache
 * and the entry. resolve looks up the same table and falls back to a dispatched owner's list.
 */
package com.studio.duckdetector;

/**
 * Caches one created ArgumentList per (first, second) key pair, backed by a
 * CacheEntry indexed by the first key.
 */
public final class ObjectCache {
    public final EventSink2 factory;
    public final StateDispatcher key;

    public final CacheEntry cache;

    public ObjectCache(EventSink2 factory, StateDispatcher keyFn) {
        this.factory = factory;
        this.key = keyFn;
        // Reads the shared table; the value itself is not used.
        long[] table = LongTables.table;

        this.cache = new CacheEntry();
    }


    public final BinaryFunction lookup(int flags, Object first, Object second) {
        CacheEntry entry = this.cache;

        // Only one entry is kept per first key, so a call with other flags or another second key
        // replaces the earlier entry and its list.
        LookupEntry e = (LookupEntry) entry.find(first);

        // Same-keys fast path
        if (e != null) {
            // Both flags and second key must match. A matching entry with no list yet gets one
            // built and stored here, so later calls return that same instance.
            if (e.version == flags && Equality.matches(e.key, second)) {
                ArgumentList type = e.type;

                if (type == null) {
                    ObjectCache owner = e.owner;
                    Request cb = new Request(9, owner, e);
                    type = new ArgumentList(818252804, true, cb);
                    e.type = type;
                }

                return type;
            }
        }

        // Always store new key
        e = new LookupEntry(this, flags, first, second);

        entry.put(first, e);

        ArgumentList type = e.type;

        if (type == null) {
            Request cb = new Request(9, this, e);
            type = new ArgumentList(818252804, true, cb);
            e.type = type;
        }

        return type;
    }

    public final Object resolve(Object o) {
        if (o == null) return null;

        // A key known to the cache maps back to the second key it was stored with. A null input
        // returns null before any lookup.
        LookupEntry entry = (LookupEntry) this.cache.find(o);
        if (entry != null) return entry.key;

        TaskOwner st = (TaskOwner) this.key.dispatch();

        // For an uncached object, its position in the owner's type list selects the value. An
        // index of -1 means the object is absent, and the method returns null.
        int idx = st.type.indexOf(o);

        if (idx != -1) return st.valueAt(idx);

        return null;
    }
}
