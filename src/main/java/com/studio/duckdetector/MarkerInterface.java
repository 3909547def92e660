/*
 * Declares an empty public interface that has no methods to implement.
 */
package com.studio.duckdetector;

public interface MarkerInterface {
}
