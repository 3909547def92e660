/*
 * Declares a memberless final class that only carries the ScanMarker type.
 */
package com.studio.duckdetector;

public final class NoOpScanCallback
		implements ScanMarker {
}
