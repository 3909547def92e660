/*
 * Pairs a HanTestCallback with a Throwable. Each of its four overrides forwards unchanged to the
 * wrapped callback and returns that callback's result, so cause is only carried as a field and
 * never used by these methods.
 */
package com.studio.duckdetector;

public final class ThrowableDelegate implements HanTestCallback {
    public final HanTestCallback type;
    public final Throwable cause;

    public ThrowableDelegate(HanTestCallback type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    @Override
    public final Object dispatch(BinaryFunction operation, Object arg) {
        return type.dispatch(operation, arg);
    }

    @Override
    public final EvalResult evaluate(EntryKey key) {
        return type.evaluate(key);
    }

    @Override
    public final HanTestCallback withParams(EntryKey key) {
        return type.withParams(key);
    }

    @Override
    public final HanTestCallback copy(HanTestCallback delegate) {
        return type.copy(delegate);
    }
}
