/*
 * Wraps a supplier in a LazyValue and returns that value on each getValue call; the map argument
 * is never read.
 */
package com.studio.duckdetector;

public final class DelegatingState implements ValueDelegate {
    public final LazyValue delegate;

    public DelegatingState(ValueSupplier supplier) {
        delegate = new LazyValue(supplier);
    }

    @Override
    public final Object getValue(androidx.compose.runtime.internal.PersistentCompositionLocalHashMap thisRef) {
        return delegate.getValue();
    }
}
