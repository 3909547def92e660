/*
 * Continuation frame that saves the resumed result and re-enters the suspending function with
 * itself as the frame.
 */
package com.studio.duckdetector;

public final class ValueHolder10 extends ContinuationBase {
    public int cacheTimestamp;
    public Object context;
    public boolean description;
    public ChangeListener LambdaWrapper;
    public final SuspendOwner apply;

    public ValueHolder10(SuspendOwner apply, ContinuationBase base) {
        super(base);
        this.apply = apply;
    }

    @Override
    public final Object continueWithResult(Object context) {
        this.context = context;
        // mark the call as resumed
        this.cacheTimestamp |= Integer.MIN_VALUE;
        // The null first argument leaves the function to rely on the state saved in this frame.
        return this.apply.runSuspending(null, this);
    }
}
