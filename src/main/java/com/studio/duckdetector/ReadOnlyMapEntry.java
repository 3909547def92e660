/*
 * Holds a fixed key and value behind the Map.Entry interface; all three fields are final and set
 * once in the constructor, and every method branches on variant. getKey and getValue return the
 * same fields whatever the variant, and setValue throws for every variant, so an entry can never
 * be changed through the interface.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Immutable pair. Only variant 0 follows the Map.Entry contract for equals, hashCode and toString;
 * other variants use Object's identity versions.
 */
public class ReadOnlyMapEntry implements Map.Entry, Marker4
{
    public final int variant;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(int variant, Object key, Object value)
    {
        this.variant = variant;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj)
    {
        switch (variant)
        {
            case 0:
                // Intrinsics.areEqual treats two nulls as equal, so an entry with a null key
                // matches any Map.Entry with a null key and an equal value; the other side may be
                // any Map.Entry implementation.
                return (obj instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry)obj).getKey(), getKey()) && Intrinsics.areEqual(((Map.Entry)obj).getValue(), getValue());
            default:{
                return super.equals(obj);
            }
        }
    }

    @Override
    public final Object getKey() {
        switch (variant)
        {
            case 0:
                return this.key;
            default:{
                return this.key;
            }
        }
    }

    @Override
    public Object getValue() {
        switch (variant)
        {
            case 0:
                return this.value;
            default:{
                return this.value;
            }
        }
    }

    @Override
    public int hashCode()
    {
        switch (variant)
        {
            case 0:
                Object key = this.key;
                // A null key or value hashes as 0, and the two hashes are XORed as Map.Entry
                // requires; for example key hash 5 and value hash 3 give 6, and equal key and
                // value hashes give 0.
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return (value != null ? value.hashCode() : 0) ^ keyHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object value)
    {
        switch (variant)
        {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString()
    {
        switch (variant)
        {
            case 0:
                // Null fields print as the text null, so key null with value 1 gives null=1.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }

}
