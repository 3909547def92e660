/*
 * Continuation holding a value, a holder and an outer scope; transform records its argument, sets
 * mark's top bit and re-enters Scheduler.launch with itself.
 */
package com.studio.duckdetector;

public final class LazyValue extends ContinuationBase {
    public LazyValue(ResultListener completion) {
        super(completion);
    }

    public int mark;
    public Object value;
    public ValueHolder holder;
    public OuterScope outer;

    @Override public final Object transform(Object value) {
        this.value = value;

        // flags the call as a resumption
        this.mark |= 0x80000000;

        // The launch result is returned unchanged.
        return Scheduler.launch(null, 0L, this);
    }
}
