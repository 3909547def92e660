/*
 * Continuation that records a resumed result and re-enters the suspending call with itself.
 */
package com.studio.duckdetector;

public final class CoroutineContinuation extends ContinuationBase {
    public int label;
    public ValueHolder7 completion;
    public Object result;

    @Override // com.studio.duckdetector.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label differs from any non-negative value it held.
        this.label |= Integer.MIN_VALUE;
        Object coroutineSuspended = CoroutineSupport.suspendOrReturn(null, this);
        return coroutineSuspended;
    }

    public CoroutineContinuation(ResultListener res) {
        super(res);
    }
}
