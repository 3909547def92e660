package com.studio.duckdetector;

/**
 * Stand-in for Compose's DialogProperties as the callers build it: (default mask, dismiss on
 * back, dismiss on a tap outside); mask bits 1 and 2 leave those two at their default, true.
 */
public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogProperties(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = (mask & 1) != 0 || dismissOnBackPress;
        this.dismissOnClickOutside = (mask & 2) != 0 || dismissOnClickOutside;
    }
}
