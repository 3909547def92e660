/*
 * Declares no members of its own; it only extends EmptyMarkerC.
 */
package com.studio.duckdetector;

public interface DetectorMarker extends EmptyMarkerC {}
