/*
 * Continuation that stores the resumed value, sets the high flag bit, then re-enters
 * ValueHelper.createBinding, passing its listener and itself as the continuation.
 */
package com.studio.duckdetector;

public final class BoundValue2 extends ContinuationBase {
    public int flags;
    public Object value;
    public final ValueHelper listener;

    public BoundValue2(ValueHelper listener, ContinuationBase continuation) {
        super(continuation);
        this.listener = listener;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        // high bit marks this continuation as being resumed
        this.flags |= 0x80000000;
        return ValueHelper.createBinding(this.listener, this);
    }
}
