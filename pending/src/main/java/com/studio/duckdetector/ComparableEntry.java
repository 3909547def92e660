/*
 * A map entry ordered by its key alone, whose value can be replaced in place through setValue
 * after the owning holder's checkMutable call. Equality and hashing follow the Map.Entry rules,
 * comparing key and value null-safely against any Map.Entry, not just this class.
 */
package com.studio.duckdetector;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final EntryHolder2 holder;
    public final Comparable key;

    public Object value;

    public ComparableEntry(final EntryHolder2 holder, final Comparable key, final Object value) {
        this.holder = holder;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        final ComparableEntry other = (ComparableEntry) o;
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof Map.Entry) {
                final Map.Entry entry = (Map.Entry) o;
                final Object otherKey = entry.getKey();
                if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                    final Object otherValue = entry.getValue();
                    if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                        return true;
                    }
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0 so that a null key or value still hashes; for example, key hash 5
        // and value hash 3 give 5 ^ 3 = 6.
        final int keyHash = this.key == null ? 0 : this.key.hashCode();
        final int valueHash = this.value != null ? this.value.hashCode() : 0;
        return valueHash ^ keyHash;
    }

    @Override
    public final Object setValue(final Object newValue) {
        // The check runs before the write, so if it throws, the old value stays in place.
        this.holder.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
