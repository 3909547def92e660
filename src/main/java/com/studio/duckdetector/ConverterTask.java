package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;

public final class ConverterTask {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long startTimeNanos;
    public final Function0 onCancel;
    public final ValueSetter value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public final ValueSetter running;

    /**
     * initialValue and initialVelocityVector are stored wrapped through Payloads.of and Items.from, not as passed in.
     */
    public ConverterTask(Object initialValue, TwoWayConverter typeConverter, AnimationVector initialVelocityVector, long lastFrameTimeNanos, Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
        this.value = StateFactory.mutableState(initialValue);
        this.velocityVector = AnimationVector.copy(initialVelocityVector);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        // Long.MIN_VALUE marks "not finished"
        this.finishedTimeNanos = Long.MIN_VALUE;
        // running always starts holding Boolean.TRUE, whatever the arguments.
        this.running = StateFactory.mutableState(Boolean.TRUE);
    }
}
