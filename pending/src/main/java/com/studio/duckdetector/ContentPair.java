/*
 * Pairs a delegate with a HanTestCallback, forwarding each event to the delegate and returning the
 * callback as the result.
 */
package com.studio.duckdetector;

public final class ContentPair implements ResultListener, SelfReturning {
    public final SelfReturning delegate;
    public final HanTestCallback sink;

    public ContentPair(SelfReturning delegate, HanTestCallback sink) {
        this.delegate = delegate;
        this.sink = sink;
    }

    @Override
    public final ResultListener next() {
        SelfReturning selfReturning = this.delegate;
        if (selfReturning instanceof ResultListener) {
            return (ResultListener) selfReturning;
        }
        // Null when the delegate is not itself a ResultListener, so callers get null rather than a
        // cast failure.
        return null;
    }

    @Override
    public final void onEvent(Object value) {
        this.delegate.onEvent(value);
    }

    @Override
    public final HanTestCallback getResult() {
        return this.sink;
    }
}
