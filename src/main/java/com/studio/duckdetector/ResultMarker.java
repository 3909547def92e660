/*
 * Declares no members; it only extends EmptyMarkerC under a new name.
 */
package com.studio.duckdetector;

public interface ResultMarker extends EmptyMarkerC {
}
