/*
 * Two-argument function that builds a fresh SampleCounter for each call and reports whether the
 * given id is positive.
 */
package com.studio.duckdetector;

public final class SampleCounter extends CoroutineBase implements BinaryFunction {
    public SampleCounter(int typeSize, ResultListener listener) {
        super(typeSize, listener);
    }

    public int count;

    @Override public final Object invoke(Object id, Object listener) {
        // Both arguments are cast, so a non-Number id fails here; for example id 3 yields true,
        // while 0 or -1 yield false.
        return ((SampleCounter) create((ResultListener) listener,
                ((Number) id).intValue())).transform(UnitValue.INSTANCE);
    }

    @Override public final Object transform(Object result) {
        // Only count decides the answer; result is passed to Checks.verify first.
        Checks.verify(result);
        return count > 0;
    }

    @Override
    public final ResultListener create(ResultListener completion, Object id) {
        // A new instance per call keeps count separate between calls.
        SampleCounter instance = new SampleCounter(2, completion);
        instance.count = ((Number) id).intValue();
        return instance;
    }
}
