/*
 * Holds the suspended state of a startScan call on a ScanContext, keeping the resumed value, a
 * state label and a saved Transformer, and resuming re-enters startScan with itself.
 */
package com.studio.duckdetector;

public final class PointerInputSuspendImpl extends ContinuationBase {
    public int label;
    public Object result;
    public Transformer L$0;
    public final ScanContext this$0;

    public PointerInputSuspendImpl(ScanContext scanContext, ResultListener resultListener) {
        super(resultListener);
        this.this$0 = scanContext;
    }

    @Override
    public final Object resume1(Object obj) {
        this.result = obj;
        // Sets the top bit of the label before startScan is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startScan(null, this);
    }
}
