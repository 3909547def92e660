/*
 * Coroutine-style callback whose apply casts its three arguments, builds a new instance around the
 * given listener and runs its unwrap step, which checks the result and otherwise yields the shared
 * Constants2.INSTANCE.
 */
package com.studio.duckdetector;

public final class WrappedValueFactory
        extends CoroutineBase
        implements ScanCallback5 {
    @Override
    public final Object unwrap(Object obj) {
        ResultSupport.throwOnFailure(obj);
        return Constants2.INSTANCE;
    }
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ScopeContext scrambledJobId = (ScopeContext) obj;
        // The cast fails with ClassCastException if obj2 is not a LongBox, before any new instance
        // is built.
        long longValue = ((LongBox) obj2).flag01;
        ResultListener jobId = (ResultListener) obj3;
        Constants2 constants2 = Constants2.INSTANCE;
        new WrappedValueFactory(3, jobId)
                .unwrap(constants2);
        return constants2;
    }
    public WrappedValueFactory(int i, ResultListener exceptionContinuation) {
        super(i, exceptionContinuation);
    }
}
