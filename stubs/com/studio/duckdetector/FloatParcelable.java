package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableFloatState (ParcelableSnapshotMutableFloatState, what
 * mutableFloatStateOf makes): a float state whose change recomposes, read as a State of Float too.
 */
public final class FloatParcelable implements ValueSetter {
    private final ValueSetter state;

    public FloatParcelable(float value) {
        state = StateFactory.mutableState(value);
    }

    public final float getFloatValue() {
        return (Float) state.getValue();
    }

    public final void setFloatValue(float value) {
        state.setValue(value);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(((Number) value).floatValue());
    }
}
