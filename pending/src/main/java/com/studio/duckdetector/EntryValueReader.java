/*
 * Turns the value currently held by a cache entry into a result chosen by a kind code fixed at
 * construction. The entry is read again on each readValue call, and a value of the wrong class
 * fails with a ClassCastException.
 */
package com.studio.duckdetector;

/**
 * Reads the value of a {@link CacheEntry} and converts it according to {@code kind}.
 */
public final class EntryValueReader implements Options {

    public final int kind;
    public final CacheEntry entry;

    public EntryValueReader(CacheEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object readValue() {
        switch (kind) {
            case 0: {
                CacheEntry ce = entry;
                Number num = (Number) ce.getValue();
                return num.floatValue();
            }
            case 1: {
                CacheEntry ce = entry;
                LongBox box = (LongBox) ce.getValue();
                // A new LongBox with the same value is returned, so callers never get the entry's
                // own box.
                return new LongBox(box.value);
            }
            case 2: {
                PointData pt = PointTable.flag01;
                CacheEntry ce = entry;
                LongBox box = (LongBox) ce.getValue();
                return new LongBox(box.value);
            }
            case 3: {
                CacheEntry ce = entry;
                Number input = (Number) ce.getValue();
                float f = input.floatValue();
                // Only strictly positive values give TRUE; for example 0.0, -0.0 and NaN all give
                // FALSE.
                return f > 0.0f ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                CacheEntry ce = entry;
                Number num = (Number) ce.getValue();
                float f = num.floatValue();
                return f > 0.0f ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
