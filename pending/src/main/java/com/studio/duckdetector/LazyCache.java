/*
 * Continuation state: transform stores its argument in value, sets mark's top bit, then hands
 * itself to Dispatcher.launch.
 */
package com.studio.duckdetector;

public final class LazyCache extends ContinuationBase {
    public LazyCache(ResultListener completion) {
        super(completion);
    }

    public int mark;
    public Object value;
    public OuterScope outer;

    @Override public final Object transform(Object value) {
        this.value = value;

        // flags the call as a resumption
        this.mark |= 0x80000000;

        // Whatever launch returns becomes transform's own result.
        return Dispatcher.launch(null, this);
    }
}
