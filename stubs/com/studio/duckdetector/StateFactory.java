package com.studio.duckdetector;

/**
 * Stand-in for Compose's mutableStateOf, and remember { mutableStateOf(value) }.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ValueSetter mutableState(Object value) {
        return new SnapshotState(value);
    }

    /** A state made with value on the first pass and kept in the caller's slot after that. */
    public static ValueSetter remember(Composer composer, Object value) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = mutableState(value);
            composer.updateRememberedValue(state);
        }
        return (ValueSetter) state;
    }
}
