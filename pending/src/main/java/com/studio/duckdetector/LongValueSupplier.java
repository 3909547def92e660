/*
 * Defers a lookup: each get() casts the stored source to LongWrapper and resolves it with the
 * delay fixed at construction.
 */
package com.studio.duckdetector;

public final class LongValueSupplier implements ValueSupplier2 {
    public final ValueSource3 source;
    public final long delayMillis;

    public LongValueSupplier(ValueSource3 source, long delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object get() {
        long d = this.delayMillis;
        // A source that is not a LongWrapper fails this cast.
        return ((LongWrapper) this.source).resolve(d);
    }
}
