package com.studio.duckdetector;

public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        // The field is always 0; the property read below does not change it.
        defaultConcurrency = 0;
        // The property is read here, but its value is not kept.
        PropertyReader.intProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
