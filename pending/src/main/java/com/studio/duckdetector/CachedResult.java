/*
 * Resuming stores the incoming value, marks flags, then passes this object to description.context
 * for further handling.
 */
package com.studio.duckdetector;

public final class CachedResult extends ContinuationBase {
    public Object cachedValue;
    public int flags;
    public final Dispatcher2 description;

    public CachedResult(Dispatcher2 dispatcher2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.description = dispatcher2;
    }

    @Override
    public final Object resolve(Object obj) {
        this.cachedValue = obj;
        // MIN_VALUE sets only the sign bit and keeps the other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return this.description.context(this);
    }
}
