package com.studio.duckdetector;

/**
 * Stand-in for a Compose holder of one value that its saver (SwitchLambda case 28) keeps alone.
 */
public final class SavedValueHolder {
    public final Object value;

    public SavedValueHolder(Object value) {
        this.value = value;
    }
}
