/*
 * Wraps an insertion-ordered map of entries as a CborItem, with equality, hashing and the string
 * form all taken from that map.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;

public final class CborMap extends CborItem {
    public final LinkedHashMap entries;

    public CborMap(LinkedHashMap entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CborMap)) {
            return false;
        }
        CborMap cborMap = (CborMap) obj;
        LinkedHashMap linkedHashMap = this.entries;
        LinkedHashMap linkedHashMap2 = cborMap.entries;
        // LinkedHashMap equality ignores insertion order, so maps with the same key-value pairs in
        // different orders compare equal.
        return linkedHashMap.equals(linkedHashMap2);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "CborMap(entries=" + this.entries + ")";
    }
}
