/*
 * Serializable class exposing one shared instance, EMPTY.
 */
package com.studio.duckdetector;

import java.io.Serializable;

public final class EmptyValue implements Serializable {
	public static final EmptyValue EMPTY = new EmptyValue();
}
