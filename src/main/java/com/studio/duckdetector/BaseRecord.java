package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

/**
 * A CompositionLocal that content can be given a value for: the factory computes the value
 * where no provider gives one.
 */
public abstract class BaseRecord {
    public final Function0 defaultFactory;

    protected BaseRecord(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** Binds this local to value, as a provider hands it to its content. */
    public abstract ResultState wrap(Object value);
}
