package com.studio.duckdetector;

/**
 * Stand-in for Compose's shared vector of an unspecified Offset (both values NaN). Registry2.2
 * (pending) holds the same constant as nanPair.
 */
public final class PointDefaults {
    public static final PointData UNSPECIFIED = new PointData(Float.NaN, Float.NaN);

    private PointDefaults() {
    }
}
