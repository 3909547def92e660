/*
 * Continuation state for a suspended DuckScanner.dispatch call, whose fields keep values across
 * suspension; invokeSuspend stores the resumed result and re-enters dispatch with this object.
 */
package com.studio.duckdetector;

public final class DuckScanContinuation
        extends ContinuationBase {
    public Object callback;
    public FlagState2 context;
    public ValueHolder7 description;
    public int flag08;
    public BinaryFunction LambdaWrapper;
    public Applier apply;
    public PageSize pageSize;
    public float debugEnabled;

    public DuckScanContinuation(ResultListener completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the re-entry below so it is already in place when dispatch
        // runs.
        this.callback = obj;
        // The sign bit marks the label as a resumed call.
        this.flag08 |= 0x80000000;
        return DuckScanner.dispatch(null, 0L, null, this);
    }
}
