package com.studio.duckdetector;

/**
 * Value provider whose {@link #unwrap(Object)} always yields the provider itself.
 */
public final class DefaultValueProvider
        extends BaseHandler
        implements ValueProvider {

    public Delegate holder;

    @Override
    public final Object unwrap(Object o) {
        // The argument is ignored; every call returns this provider.
        return this;
    }
}
