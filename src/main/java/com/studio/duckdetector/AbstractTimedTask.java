/*
 * Runnable base that holds a delay in milliseconds and a repeat flag, both public and mutable.
 */
package com.studio.duckdetector;

public abstract class AbstractTimedTask implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public AbstractTimedTask(long delayMillis, boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }
}
