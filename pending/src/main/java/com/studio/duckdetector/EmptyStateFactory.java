/*
 * Keeps one shared EmptyState built at class load, while createEmpty returns a fresh instance on
 * each call.
 */
package com.studio.duckdetector;

public abstract class EmptyStateFactory {
    public static final EmptyState EMPTY;

    public static final EmptyState createEmpty() {
        return new EmptyState();
    }

    static {
        EMPTY = new EmptyState(0);
    }
}
