/*
 * Declares a memberless interface that only inherits from EmptyMarkerC.
 */
package com.studio.duckdetector;

public interface DataStoreScope extends EmptyMarkerC {
}
