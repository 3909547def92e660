package com.studio.duckdetector;

public final class RangeTransform implements BinaryFunction {
    public final ScanSettings config;
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsRight;
    public final float boundsBottom;

    /**
     * The arity parameter is accepted but never stored or read.
     */
    public RangeTransform(ScanSettings config, float boundsLeft, float boundsTop, float boundsRight, float boundsBottom, int arity) {
        this.config = config;
        this.boundsLeft = boundsLeft;
        this.boundsTop = boundsTop;
        this.boundsRight = boundsRight;
        this.boundsBottom = boundsBottom;
    }

    @Override
    public final Object transform(Object arg1, Object arg2) {
        // The first argument must be an Action and the second an Integer; any other type throws
        // ClassCastException here or on the next line.
        Action action = (Action) arg1;
        ((Integer) arg2).getClass();
        // The Integer argument is never used; scan always gets the count resolved from 1.
        int retryCount = ScanConfig.resolveCount(1);
        ScanEngine.scan(this.config, this.boundsLeft, this.boundsTop, this.boundsRight, this.boundsBottom, action, retryCount);
        return CompletionResult.instance;
    }
}
