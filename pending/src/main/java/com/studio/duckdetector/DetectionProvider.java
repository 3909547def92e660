/*
 * Contract for getting detection results and per-engine lookups and delays.
 */
package com.studio.duckdetector;

public interface DetectionProvider {

	Result getDetections();

    QuadValue lookup(SensorEngine engine);

	long getDelay(SensorEngine engine);
}
