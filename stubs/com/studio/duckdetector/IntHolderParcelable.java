package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableIntState (ParcelableSnapshotMutableIntState, what
 * mutableIntStateOf makes): an int state whose change recomposes.
 */
public final class IntHolderParcelable implements ValueSetter {
    /**
     * Unlike Compose's class, this one is not Parcelable and keeps the int boxed.
     */
    private final ValueSetter state;

    public IntHolderParcelable(int value) {
        state = StateFactory.mutableState(value);
    }

    public final int getIntValue() {
        return (Integer) state.getValue();
    }

    public final void setIntValue(int value) {
        state.setValue(value);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(((Number) value).intValue());
    }
}
