package com.studio.duckdetector;

/**
 * Stand-in for the companion of Compose's TextRange, which compiled code reads only to have the
 * class loaded before it unpacks a selection.
 */
public final class CursorConstants {
    public static final int FLAGS = 0;

    private CursorConstants() {
    }
}
