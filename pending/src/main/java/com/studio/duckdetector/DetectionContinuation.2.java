/*
 * Holds the resumable state of a suspended call to the owning Completion's execute: saved locals,
 * a state label and the last result passed back in.
 */
package com.studio.duckdetector;

public final class DetectionContinuation extends ContinuationBase {
    public Object result;
    public int savedIndex;
    public int savedLength;
    public Object[] savedArray;
    public int label;
    public QuadValue savedValue;

    public DetectionContinuation(Completion owner, ContinuationBase completion) {
        super(completion);
        cachedResult = owner;
    }

    public final Completion cachedResult;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the continuation as resumed.
        label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation so it can read label and the saved fields and
        // go on from where it stopped.
        return cachedResult.execute(null, this);
    }
}
