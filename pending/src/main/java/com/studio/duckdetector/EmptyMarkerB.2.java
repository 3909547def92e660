/*
 * Declares an empty marker interface that has no members at all.
 */
package com.studio.duckdetector;

public interface EmptyMarkerB {}
