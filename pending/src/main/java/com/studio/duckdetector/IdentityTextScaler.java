/*
 * FloatScaler that returns every input unchanged, e.g. 1.5f stays 1.5f.
 */
package com.studio.duckdetector;

public final class IdentityTextScaler implements FloatScaler {
    @Override
    public final float scale(float value) {
        return value;
    }
}
