/*
 * Presents an ItemList, a position and a CacheKey as an Iterable whose equality and hash rest on
 * those three fields alone. Each iterator() call starts a new EntryIterator over them.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class EntryIterable implements Tagged, Iterable, Marker4 {

    public final ItemList source;
    public final int index;
    public final CacheKey tag;

    public EntryIterable(ItemList source, int index, ItemRegistry factory, CacheKey tag) {
        this.source = source;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EntryIterable) {
            EntryIterable otherDelegate = (EntryIterable) obj;
            // source and tag must be non-null here, or equals throws NullPointerException.
            if (otherDelegate.index == this.index && otherDelegate.source.equals(this.source) && otherDelegate.tag.equals(this.tag))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: source hash 5, index 2, tag hash 7 gives ((5 + 62) * 31) + 7 = 2084.
        return ((source.hashCode() + index * 31) * 31) + tag.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(source, index, null, tag);
    }

}
