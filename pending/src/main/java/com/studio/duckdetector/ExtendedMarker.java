/*
 * Declares a marker interface that adds no members to BaseMarker.
 */
package com.studio.duckdetector;

public interface ExtendedMarker extends BaseMarker {}
