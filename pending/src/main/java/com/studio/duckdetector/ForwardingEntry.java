/*
 * Pairs a ValueSetter with a HanTestCallback owner: value reads and writes go straight to the
 * delegate, while getOwner returns the owner given at construction.
 */
package com.studio.duckdetector;

public final class ForwardingEntry
implements ValueSetter,
AttestationScope {
    public final ValueSetter delegate;
    public final HanTestCallback owner;

    public ForwardingEntry(ValueSetter delegate, HanTestCallback owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final HanTestCallback getOwner() {
        return this.owner;
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
