package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableIntState (mutableIntStateOf). The easter egg's tap count is only
 * read in a click, never in composition, so a change recomposes nothing here.
 */
public final class IntState {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    public final int getIntValue() {
        return value;
    }

    public final void setIntValue(int value) {
        this.value = value;
    }
}
