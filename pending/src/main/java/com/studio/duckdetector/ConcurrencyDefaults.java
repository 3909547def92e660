package com.studio.duckdetector;

public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        // The field keeps the property's value, 16 when it is unset.
        defaultConcurrency = PropertyReader.intProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
