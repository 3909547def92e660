package com.studio.duckdetector;

/**
 * Marker listener type adding nothing to BaseListener.
 */
public interface ScanCallback3 extends BaseListener {
}
