/*
 * A continuation holding a suspended call's state: on resumption it stores the result, sets
 * stateFlags' top bit and reenters ResultFactory.complete, passing itself.
 */
package com.studio.duckdetector;

public final class PendingResult extends ContinuationBase {
    public int stateFlags;
    public Object result;
    public FlagState context;

    public EventDescriptor description;
    public ValueHolder handle;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the other flag bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return ResultFactory.complete(null, null, null, null, this);
    }

    public PendingResult(ResultListener listener) {
        super(listener);
    }
}
