/*
 * Continuation that stores a value delivered by a resumed call, sets the top bit of its flags, and
 * passes itself back to the dispatcher's runSuspend to continue.
 */
package com.studio.duckdetector;

public final class ValueHolder6 extends ContinuationBase {

    public final ValueDispatcher dispatcher;
    public ChangeListener listener;
    public int flags;
    public Object value;

    public ValueHolder6(ValueDispatcher dispatcher, ContinuationBase parent) {
        super(parent);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object setValue(Object value) {
        this.value = value;
        // Mark as resumed before re-entering the suspended call
        this.flags |= 0x80000000;
        return ValueDispatcher.runSuspend(this.dispatcher, this);
    }
}
