/*
 * Cancellable flag node; the constructor passes the starting flag to FlagNodeBase.
 */
package com.studio.duckdetector;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object receiver;
    public Object result;
    public BehaviorText apply;
    public int label;
    public SuspendBlock completion;
    public ExecutionContext context;
    public Callback LambdaWrapper;
    public final Callback delegate;

    public SuspendContinuation4(Callback flowBehavior, ResultListener context) {
        super(context);
        this.delegate = flowBehavior;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Only the sign bit changes; the low 31 bits of label keep their value.
        label |= Integer.MIN_VALUE;
        // The delegate's return value is passed back to the caller.
        return delegate.LambdaWrapper(null, this);
    }
}
