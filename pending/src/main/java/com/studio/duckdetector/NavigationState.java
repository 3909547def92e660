/*
 * Mutable navigation state. Timestamp and flags start at zero, cursor and history start null, and
 * the buffer is fixed at construction.
 */
package com.studio.duckdetector;

public final class NavigationState {

    public long timestamp;
    public int flags;
    public NavigationCursor cursor;
    public final NavigationBuffer buffer;
    public HistoryRecord history;

    public NavigationState() {
        this.timestamp = 0L;
        this.flags = 0;
        this.buffer = new NavigationBuffer();
    }
}
