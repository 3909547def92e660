package com.studio.duckdetector;

/**
 * Stand-in for Compose's MutableLongState (mutableLongStateOf). The easter egg's last-tap time is
 * only read in a click, never in composition, so a change recomposes nothing here.
 */
public final class LongState {
    private long value;

    public LongState(long value) {
        this.value = value;
    }

    public final long getLongValue() {
        return value;
    }

    public final void setLongValue(long value) {
        this.value = value;
    }
}
