/*
 * Continuation frame for the owner's computeValue: setCachedValue stores the resumed value, sets
 * the sign bit of dirtyFlags and re-enters computeValue with this frame.
 */
package com.studio.duckdetector;

public final class LazyValueNode extends ContinuationBase {
    public final LazyValueOwner owner;
    public NodeState state;
    public int dirtyFlags;
    public Object cachedValue;
    public Object pendingValue;
    public Object lastValue;

    public LazyValueNode(LazyValueOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object setCachedValue(Object value) {
        this.cachedValue = value;

        // sign bit marks this call as a resumption
        dirtyFlags |= 0x80000000;

        return owner.computeValue(null, this);
    }
}
