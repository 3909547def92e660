package com.studio.duckdetector;

public final class ScanTask extends ContinuationBase {

    public ResultHolder parent;
    public int flags;
    public Object pending;
    public final ResultHolder delegate;
    public Object cacheTimestamp;

    public ScanTask(ResultHolder p0, ResultListener completion) {
        super(completion);
        delegate = p0;
    }

    @Override
    public final Object setPending(Object variant) {
        // The value is stored before re-entering the delegate, because the delegate receives this
        // task and may read it.
        this.pending = variant;
        // Set the high bit of the state before handing control back to the delegate.
        this.flags |= 0x80000000;
        return delegate.dispatch(null, this);
    }
}
