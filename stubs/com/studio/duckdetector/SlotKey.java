package com.studio.duckdetector;

/**
 * Stand-in for the receiver scope that PathCommand's second variant hands its content lambda, which
 * the first commit does not identify; no member of it is called.
 */
public final class SlotKey {
    public static final SlotKey DEFAULT = new SlotKey();

    private SlotKey() {
    }
}
