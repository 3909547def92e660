/*
 * A continuation step that saves the value it is resumed with and sets the top bit of bitField. It
 * then calls back into its owner's attestationExtensionCount, passing itself along.
 */
package com.studio.duckdetector;

public final class LazyValueHolder extends ContinuationBase {
    public Object lazyValue;
    public int bitField;
    public TypeDescriptor typeDescriptor;
    public final BoolValue owner;

    public LazyValueHolder(BoolValue owner, ResultListener completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object onEvent(Object obj) {
        this.lazyValue = obj;
        bitField |= 0x80000000;
        return owner.attestationExtensionCount(null, this);
    }
}
