/*
 * Holds the state of CancellableTwo.fdTrapDetection while it is suspended; invokeSuspend stores
 * the resumed value in result and calls that method again, passing this object.
 */
package com.studio.duckdetector;

/*
 * Continuation для CancellableTwo.fdTrapDetection.
 */
public final class FdTrapDetectionContinuation extends ContinuationBase {
    public long counter;
    public FlagState2 session;
    public PositionListener scope;
    public ValueHolder7 owner;
    public int label;
    public Object result;

    public FdTrapDetectionContinuation(ResultListener completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit as a resume marker and leaves the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return CancellableTwo.fdTrapDetection(null, null, null, 0, this);
    }
}
