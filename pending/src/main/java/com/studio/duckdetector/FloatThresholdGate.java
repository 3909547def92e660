/*
 * Passes a non-NaN float through the holder's mapper, returns the mapped number and records its
 * sign in the holder's positive and negative flags.
 */
package com.studio.duckdetector;

public final class FloatThresholdGate implements FloatEvaluator {
    public final MutableFlag stateHolder;

    public FloatThresholdGate(MutableFlag stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final float evaluate(float value) {
        // NaN returns 0 without calling the mapper or touching either flag.
        if (Float.isNaN(value)) return 0f;
        MutableFlag gate = stateHolder;
        Number processed = (Number) gate.mapper.apply(value);

        float threshold = processed.floatValue();
        gate.positive.setValue(threshold > 0f);
        gate.negative.setValue(threshold < 0f);

        return threshold;
    }
}
