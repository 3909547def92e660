package com.studio.duckdetector;

/**
 * Non-null objects can implement this class with a trival default method
 * 
 *
 */
public interface NullCheckable
		extends NullAware {
	/**
	 * Implementers are non-null objects, so isNull answers false unless overridden.
	 */
	@Override
	default boolean isNull() {
		return false;
	}
}
