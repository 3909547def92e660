/*
 * A Sorter subtype that pairs a state entry with a long timestamp.
 */
package com.studio.duckdetector;

public final class TimedState extends Sorter {
    public StateEntry state;
    public long timestamp;
}
