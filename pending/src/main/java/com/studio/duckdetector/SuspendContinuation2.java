/*
 * Carries state for resuming a call on the owner: resume stores the incoming result, marks the
 * label and calls owner.invoke again with this continuation.
 */
package com.studio.duckdetector;

public final class SuspendContinuation2 extends ContinuationBase {
    public BoolValue flag;
    public int label;

    public Function2 delegate;
    public SuspendState state;

    public Object result;

    public final BoolValue owner;

    public SuspendContinuation2(BoolValue owner, ResultListener completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // OR-ing in the sign bit sets the label's top bit and keeps its other bits.
        this.label =
            this.label | Integer.MIN_VALUE;
        // The first argument is null.
        return owner.invoke(null, this);
    }
}
