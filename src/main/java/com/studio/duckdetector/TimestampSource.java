/*
 * One-method interface supplying a timestamp in milliseconds to code holding it.
 */
package com.studio.duckdetector;

public interface TimestampSource {
    long getTimeMillis();
}
