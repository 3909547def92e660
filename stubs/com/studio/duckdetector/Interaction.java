package com.studio.duckdetector;

/**
 * Stand-in for Compose's Interaction kinds that the default indication counts: press (ended by a
 * release or a cancel), hover and focus.
 */
public enum Interaction {
    PRESS, RELEASE, CANCEL, HOVER_ENTER, HOVER_EXIT, FOCUS, UNFOCUS
}
