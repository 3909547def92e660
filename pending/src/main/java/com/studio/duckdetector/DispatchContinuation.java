/*
 * A continuation that stores the value it is resumed with, marks its flags and calls
 * HookDispatcher.dispatch again with itself as the final argument.
 */
package com.studio.duckdetector;

public final class DispatchContinuation extends ContinuationBase {
    public Object payload;
    public int flags;
    public Transformer owner;
    public ValueHolder listener;

    @Override
    public final Object resume(Object result) {
        this.payload = result;
        // Sets only the top (sign) bit and keeps the other bits, so flags starting at 0 becomes
        // Integer.MIN_VALUE.
        this.flags |= Integer.MIN_VALUE;
        return HookDispatcher.dispatch(null, 0L, null, this);
    }

    public DispatchContinuation(ResultListener completion) {
        super(completion);
    }
}
