/*
 * Float source whose key is fixed to EntryKeys.FLOAT_SOURCE by default.
 */
package com.studio.duckdetector;

public interface KeyedFloatSource extends EvalResult {
    @Override
    default EntryKey getKey() {
        return EntryKeys.FLOAT_SOURCE;
    }

    float getScaleFactor();
}
