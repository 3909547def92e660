/*
 * Declares a final MarkerBase subclass that adds no members.
 */
package com.studio.duckdetector;

public final class EmptyMarkerB extends MarkerBase {}
