/*
 * Wraps a DetectorControl so that isReady and isEnabled are answered from two values built over
 * the config, while state checks, threshold changes and dispatch go straight to the delegate. The
 * two values come from ValueFactory.wrap over ConfigFlagSupplier with indexes 0 and 1, and both
 * are built once in the constructor.
 */
package com.studio.duckdetector;

public final class DuckDetectorWrapper implements DetectorControl {
    public final DetectorControl delegate;
    public final LazyValue primaryValue;
    public final LazyValue secondaryValue;

    public DuckDetectorWrapper(DetectorControl delegate, ConfigHolder config) {
        this.delegate = delegate;
        this.primaryValue = ValueFactory.wrap(new ConfigFlagSupplier(config, 0));
        this.secondaryValue = ValueFactory.wrap(new ConfigFlagSupplier(config, 1));
    }

    @Override
    public final boolean isReady() {
        // Unboxing the result throws ClassCastException if the value is not a Boolean, and
        // NullPointerException if it is null.
        return (Boolean) this.primaryValue.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) this.secondaryValue.getValue();
    }

    /**
     * This and the methods below forward to the delegate unchanged, so their results and errors
     * are the delegate's.
     */
    @Override
    public final boolean checkState() {
        return this.delegate.checkState();
    }

    @Override
    public final float setThreshold(float threshold) {
        return this.delegate.setThreshold(threshold);
    }

    @Override
    public final Object dispatch(LabelText labelText, BinaryFunction binaryFunction, ContinuationBase continuationBase) {
        return this.delegate.dispatch(labelText, binaryFunction, continuationBase);
    }
}
