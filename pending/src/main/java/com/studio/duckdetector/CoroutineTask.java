/*
 * Continuation that records the resumed value, marks itself resumed, and re-enters
 * SuspendingWork.execute with itself as state.
 */
package com.studio.duckdetector;

public final class CoroutineTask extends ContinuationBase {

    public int result;
    public Object lastValue;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Flag the state as resumed before re-entering the suspending work
        this.result |= Integer.MIN_VALUE;
        SuspendingWork
                .execute(this);
        // Always reports suspension, so the caller gets no value directly from this resumption.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public CoroutineTask(ResultListener callback) {
        super(callback);
    }
}
