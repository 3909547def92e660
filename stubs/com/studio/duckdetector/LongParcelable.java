package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableLongState (ParcelableSnapshotMutableLongState, what
 * mutableLongStateOf makes): a long state whose change recomposes.
 */
public final class LongParcelable implements ValueSetter {
    private final ValueSetter state;

    public LongParcelable(long value) {
        state = StateFactory.mutableState(value);
    }

    public final long getLongValue() {
        return (Long) state.getValue();
    }

    public final void setLongValue(long value) {
        state.setValue(value);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(((Number) value).longValue());
    }
}
