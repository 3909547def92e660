/*
 * Mutable record of a target, its visibility and last update time.
 */
package com.studio.duckdetector;

public final class InputState extends ResourceUtils {
	public long lastUpdateTime;
	public boolean visible;
	public InputTarget targetView;
}
