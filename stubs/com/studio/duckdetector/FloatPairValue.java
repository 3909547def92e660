package com.studio.duckdetector;

/**
 * Stand-in for a Compose value of two floats that its saver (SwitchLambda's last case) keeps as
 * a two-element list.
 */
public final class FloatPairValue {
    public final Float first;
    public final Float second;

    public FloatPairValue(Float first, Float second) {
        this.first = first;
        this.second = second;
    }
}
