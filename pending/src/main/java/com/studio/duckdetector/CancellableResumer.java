/*
 * Continuation that stores the incoming result and a resume flag in its own fields, then passes
 * itself to the delegate's resumeCancellable and returns whatever that call returns.
 */
package com.studio.duckdetector;

public final class CancellableResumer extends ContinuationBase {
    public SegmentCursor scope;
    public WaiterHandle waiter;
    public int resumeState;
    public Object resultValue;
    public final CancellableDelegate delegate;

    public CancellableResumer(CancellableDelegate delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object resumeWith(Object result) {
        // Stored before calling the delegate, since the delegate receives only this object, not
        // the result.
        this.resultValue = result;
        // marks the continuation as resumed
        this.resumeState |= 0x80000000;
        return this.delegate.resumeCancellable(this);
    }
}
