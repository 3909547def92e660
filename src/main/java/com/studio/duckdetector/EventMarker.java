/*
 * Empty marker interface with no methods, for types to implement.
 */
package com.studio.duckdetector;

public interface EventMarker {}
