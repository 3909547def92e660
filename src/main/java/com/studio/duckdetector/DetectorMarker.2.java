package com.studio.duckdetector;

/**
 * Marker interface with no members of its own.
 */
public interface DetectorMarker extends EmptyMarkerC { }
