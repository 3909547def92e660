package com.studio.duckdetector;

/**
 * Stand-in for Compose's TargetBasedAnimation: a spec run from an initial to a target value.
 */
public final class ThresholdAction {
    public final ScanRecord2 spec;
    public final RequestState converter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * initialVelocity is not kept.
     */
    public ThresholdAction(ScanRecord2 spec, RequestState converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
