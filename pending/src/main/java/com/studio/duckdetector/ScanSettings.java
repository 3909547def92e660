/*
 * Adds a public, mutable listener to ScanStateBase; DuckScanController.render receives these
 * settings.
 */
package com.studio.duckdetector;

public final class ScanSettings
		extends ScanStateBase {
	public BaseListener listener;
}
