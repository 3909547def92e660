/*
 * Implements RootValidator by passing every call, with its arguments unchanged, to the wrapped
 * RootStore and returning whatever that store returns. Lookup, trust checks, validation and the
 * root map therefore all come from one backing store.
 */
package com.studio.duckdetector;

import java.util.Map;

public final class RootValidatorDelegate implements RootValidator {
    public final RootStore delegate;
    public final RootListener listener;

    public RootValidatorDelegate(RootStore delegate, RootListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final Object lookup(String key) {
        return delegate.lookup(key);
    }

    @Override
    public final boolean isTrusted(Object token) {
        return delegate.isTrusted(token);
    }

    @Override
    public final ValidationReport validate(String input, ValueSupplier2 resolver) {
        return delegate.validate(input, resolver);
    }

    @Override
    public final Map getRootMap() {
        return delegate.getRootMap();
    }

}
