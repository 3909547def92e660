/*
 * Marker type with no members of its own, implementing DetectionMarker.
 */
package com.studio.duckdetector;

public final class DetectionMarkerImpl implements DetectionMarker {
}
