package com.studio.duckdetector;

import kotlin.jvm.functions.Function2;

/**
 * Save block of a Compose Saver, chosen by variant: 4 keeps the selection registrar's next id
 * (ValueConverter(2) restores a registrar from it).
 */
public final class IntValue implements Function2 {
    public final int variant;

    public IntValue(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        return ((MemoryCache) value).counter.get();
    }
}
