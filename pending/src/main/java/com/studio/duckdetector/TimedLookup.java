/*
 * Contract for a deadline-bound lookup with keyed entry and item access, a value and a token.
 */
package com.studio.duckdetector;

public interface TimedLookup {

    boolean isReady();

    long getDeadline();

    /**
     * The deadline is inclusive: time 100 with deadline 100 returns true.
     */
    default boolean isAtLeast(long time) {
        return time >= getDeadline();
    }

    Item findEntry(long key);

    Object fetchItem(long key);

    Object getValue();

    RequestState getToken();
}
