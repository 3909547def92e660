/*
 * Holds one shared default BufferWrapper, built once at class initialization.
 */
package com.studio.duckdetector;

public abstract class BufferRegistry {
	public static final BufferWrapper DEFAULT_BUFFER = new BufferWrapper(new Buffer(14));
}
