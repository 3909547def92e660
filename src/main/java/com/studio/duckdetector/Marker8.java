/*
 * Marker interface that adds no members beyond those of EmptyMarkerC.
 */
package com.studio.duckdetector;

public interface Marker8 extends EmptyMarkerC {
}
