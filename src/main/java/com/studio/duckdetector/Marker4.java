/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.studio.duckdetector;

public interface Marker4 {}
