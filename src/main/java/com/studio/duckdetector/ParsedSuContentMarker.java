/*
 * Marker interface that adds no members beyond those of EmptyMarkerC.
 */
package com.studio.duckdetector;

public interface ParsedSuContentMarker extends EmptyMarkerC {
}
