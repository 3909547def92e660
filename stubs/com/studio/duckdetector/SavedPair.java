package com.studio.duckdetector;

/**
 * Stand-in for a two-value holder that Compose savers store part by part (first, second).
 */
public final class SavedPair {
    public final Object first;
    public final Object second;

    public SavedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
