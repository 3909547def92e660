/*
 * Serializable holder of a mutable int count whose toString gives the count as decimal text.
 */
package com.studio.duckdetector;

import java.io.Serializable;

// Simple counter snapshot

public final class CounterSnapshot implements Serializable {
    @Override
    public final String toString() {
        return String.valueOf(count);
    }

    public int count;
}
