/*
 * Resumption frame for AttestationCache.loadValue: invokeSuspend saves the resumed result, sets
 * the top bit of dirtyFlags and re-enters loadValue with this frame.
 */
package com.studio.duckdetector;

public final class BoundValue extends ContinuationBase {
    public int dirtyFlags;
    public final AttestationCache owner;
    public Object value;

    public BoundValue(AttestationCache attestationCache, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = attestationCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.dirtyFlags |= 0x80000000;
        return this.owner.loadValue(this);
    }
}
