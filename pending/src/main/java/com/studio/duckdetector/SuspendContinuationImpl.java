/*
 * Continuation frame that stores each resumed result, then re-enters the delegate's invokeSuspend
 * with itself as the continuation.
 */
package com.studio.duckdetector;

public final class SuspendContinuationImpl extends ContinuationBase {
    public SuspendContinuationImpl(CoroutineHost delegate, ContinuationBase base) {
        super(base);
        this.delegate = delegate;
    }


    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed before re-entering the
        // delegate.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invokeSuspend(null, this);
    }


    public ChangeListener completion;
    public final CoroutineHost delegate;
    public int label;
    public Object receiver;
    public Object result;
}
