/*
 * Treats a ReplayBuffer as one int value: the newest entry is the current value, and add emits the
 * sum as a new entry.
 */
package com.studio.duckdetector;

public final class IntCounter extends ReplayBuffer implements ValueSource {
    public final void add(int delta) {
        // Holding the lock for both the read and the emit keeps concurrent adds from losing
        // updates.
        synchronized (this) {
            // last replayed entry plus delta
            emitValue(((Number) BufferUtils.getBufferAt(
                    cacheTimestamp,
                    cachedResult + (int) (getHead() + bufferSize - cachedResult) - 1L
            )).intValue() + delta);
        }
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            // last replayed entry
            return ((Number) BufferUtils.getBufferAt(cacheTimestamp, cachedResult + (int) (getHead() + bufferSize - cachedResult) - 1L)
            ).intValue();
        }
    }

    public IntCounter(int value, int min, int max) {
        super(value, min, max);
    }
}
