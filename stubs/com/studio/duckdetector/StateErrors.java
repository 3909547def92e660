package com.studio.duckdetector;

/**
 * An R8-merged variant class of which the first commit keeps only the shared instance that
 * Callback2's companion holds (variant 8); no file reads it or names another member. Other files
 * call throw helpers on this name: those are Preconditions.
 */
public final class StateErrors {
    public final int type;

    public StateErrors(int type) {
        this.type = type;
    }
}
