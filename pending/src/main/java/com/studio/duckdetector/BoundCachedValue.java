/*
 * Resumption frame for AttestationCache.loadValues: when resumed, invokeSuspend records the
 * delivered result in value and calls loadValues again with this same frame, so its fields carry
 * state across suspensions.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;

public final class BoundCachedValue extends ContinuationBase {
    public LinkedHashMap cache;
    public int dirtyFlags;
    public final AttestationCache owner;
    public Object value;

    public BoundCachedValue(AttestationCache attestationCache, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = attestationCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit (0x80000000) of dirtyFlags and leaves the lower bits as they were
        // before re-entering loadValues.
        this.dirtyFlags |= 0x80000000;
        return this.owner.loadValues(this);
    }
}
