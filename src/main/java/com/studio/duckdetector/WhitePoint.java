/*
 * Immutable chromaticity pair (x, y) with value equality and conversion to XYZ scaled so that Y is
 * 1.
 */
package com.studio.duckdetector;

public final class WhitePoint {
    public final float x  ;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint o = (WhitePoint) other;
        return Float.compare(x, o.x) == 0
                && Float.compare(y, o.y) == 0   ;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y) + Float.hashCode(x) * 31;
    }

    /**
     * Example: x=0.3127, y=0.329 gives about [0.9505, 1, 1.0891]; a y of 0 yields infinities or
     * NaN.
     */
    public final float[] toXyz() {
        return new float[]{x / y, 1f, (1f - x - y) / y};
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("WhitePoint(x=").append(x).append(", y="), y, ')');
    }
}
