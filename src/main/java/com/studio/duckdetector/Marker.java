/*
 * Empty marker interface that declares no methods for types to implement.
 */
package com.studio.duckdetector;

public interface Marker {
}
