/*
 * Declares callbacks that take a time in milliseconds and report whether an event is pending, due,
 * active or handled.
 */
package com.studio.duckdetector;

public interface TimedEventListener {
    boolean onEvent(long timeMillis, TimingInfo timing, int index);

    void reset();

    boolean isPending(long timeMillis);

    boolean isDue(long timeMillis, TimingInfo timing);

    boolean isActive(long timeMillis);
}
