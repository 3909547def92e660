/*
 * Lists one focused state and two unfocused states, split by emptiness.
 */
package com.studio.duckdetector;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}
