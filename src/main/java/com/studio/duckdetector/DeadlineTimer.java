/*
 * Reports nanoseconds left before a deadline, or no limit when infinite.
 */
package com.studio.duckdetector;

public final class DeadlineTimer {
    public boolean infinite;
    public long deadlineNanos;

    public final long remainingNanos() {
        if (infinite)
            return Long.MAX_VALUE;
        // Once the deadline has passed, the difference is negative and is clamped to 0.
        return Math.max(0L, deadlineNanos - System.nanoTime());
    }
}
