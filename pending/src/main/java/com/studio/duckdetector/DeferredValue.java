/*
 * Holds a suspended call's state for LazyOwner.load: resolve stores the resumed result in value,
 * flags extraValues, and hands itself back to load so that call can continue from its saved state.
 */
package com.studio.duckdetector;

import java.util.List;

public final class DeferredValue extends ContinuationBase {
    public Object value;
    public int state;
    public int mask;
    public EntryHolder entry;
    public int extraValues;
    public List pool;
    public final LazyOwner parent;

    public DeferredValue(LazyOwner lazyOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.parent = lazyOwner;
    }

    @Override
    public final Object resolve(Object obj) {
        this.value = obj;
        // set the high bit before re-entering the owner
        this.extraValues |= Integer.MIN_VALUE;
        return this.parent.load(this);
    }
}
