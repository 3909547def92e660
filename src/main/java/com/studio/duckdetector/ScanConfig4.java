package com.studio.duckdetector;

public final class ScanConfig4 implements Property {

    public final ComposableRenderer cacheTimestamp;
    public Float minValue;
    public Float maxValue;

    public final ValueSetter errorMessage;

    public ThresholdAction lambdaWrapper;

    public boolean isActive;
    public boolean isDone;
    public long lastUpdated;

    public ScanConfig4(
            ComposableRenderer timestamp,
            Float minValue,
            Float maxValue,
            ScanRecord2 errorHandler
    ) {

        // The float converter that the animation below is built with.
        RequestState state =
                RequestStates.NEVER_BEEN_LOADED;

        this.cacheTimestamp = timestamp;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // getValue reads from this payload, which is built from minValue alone.
        this.errorMessage = StateFactory.mutableState(minValue);

        // Reassigning minValue or maxValue later does not change the values already passed here.
        this.lambdaWrapper = new ThresholdAction(
                errorHandler,
                state,
                this.minValue,
                this.maxValue,
                null
        );
    }

    @Override
    public final Object getValue() {
        return errorMessage.getValue();
    }
}
