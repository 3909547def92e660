/*
 * Pairs a renderer transition with a float animation that runs from minValue to maxValue, and
 * reports its value through a mutable state that starts at minValue. isFinished and
 * startOnNextFrame start false, and lastUpdated starts at 0.
 */
package com.studio.duckdetector;

public final class ScanConfig4 implements Property {

    public final ComposableRenderer transition;
    public Float minValue;
    public Float maxValue;

    public final ValueSetter valueState;

    public ThresholdAction animation;

    public boolean isFinished;
    public boolean startOnNextFrame;
    public long lastUpdated;

    public ScanConfig4(
            ComposableRenderer transition,
            Float minValue,
            Float maxValue,
            ScanRecord2 spec
    ) {

        // The float converter that the animation below is built with.
        RequestState converter =
                RequestStates.NEVER_BEEN_LOADED;

        this.transition = transition;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // getValue reads from this valueState, which is built from minValue alone.
        this.valueState = StateFactory.mutableState(minValue);

        // The bounds go in as the Float references held at this moment, so later assignments to
        // minValue or maxValue do not reach this animation.
        this.animation = new ThresholdAction(
                spec,
                converter,
                this.minValue,
                this.maxValue,
                null
        );
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
