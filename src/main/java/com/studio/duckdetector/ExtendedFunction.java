/*
 * Declares a marker type extending EmptyMarkerC without adding members.
 */
package com.studio.duckdetector;

public interface ExtendedFunction extends EmptyMarkerC {
}
