/*
 * Continuation that records the resumed value in value2, sets the high flag bit, and re-enters
 * ValueHelper.createNotifyBinding with its source, a null second argument and itself.
 */
package com.studio.duckdetector;

public final class NotifyBinding extends ContinuationBase {
    public int flags;
    public Object value2;
    public TimedFlag notifier;
    public final ValueHelper source;

    public NotifyBinding(ValueHelper source, ContinuationBase continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object resume(Object value) {
        this.value2 = value;
        // high bit marks this continuation as being resumed
        this.flags |= 0x80000000;
        return ValueHelper.createNotifyBinding(this.source, null, this);
    }
}
