package com.studio.duckdetector;

public final class DelegatingState implements ValueDelegate {
    public final LazyValue delegate;

    public DelegatingState(ValueSupplier supplier) {
        // The supplier is wrapped once per instance.
        delegate = new LazyValue(supplier);
    }

    /**
     * The thisRef argument is ignored, so every caller receives the single value held by the
     * LazyValue.
     */
    @Override
    public final Object getValue(androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo thisRef) {
        return delegate.getValue();
    }
}
