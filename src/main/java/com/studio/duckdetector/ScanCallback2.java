/*
 * Declares an interface with no members of its own that only extends EmptyMarkerC.
 */
package com.studio.duckdetector;

public interface ScanCallback2
		extends EmptyMarkerC {
}
