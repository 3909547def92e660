/*
 * Extends SortHelper with a mutable timestamp, which is 0 until assigned.
 */
package com.studio.duckdetector;

public final class TimestampedValue extends SortHelper{

    public long timestamp;

}
