/*
 * Callback interface that receives a start and an end time in one call.
 */
package com.studio.duckdetector;

public interface TimeRangeListener {
    void onTimeRange(long startTime, long endTime);
}
