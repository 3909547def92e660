/*
 * Declares a single callback that maps a start, an end and RangeOptions to a long result.
 */
package com.studio.duckdetector;

public interface RangeComputer {
    long computeRange(long start, long end, RangeOptions params);
}
