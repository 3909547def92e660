package com.studio.duckdetector;

/**
 * Stand-in for Compose's LazyLayoutSemanticState of a lazy list: it scrolls the list state it
 * holds.
 */
public final class LazyLayoutSemanticState {
    public final ByteValue state;

    public LazyLayoutSemanticState(ByteValue state) {
        this.state = state;
    }
}
