/*
 * Marker interface that adds no members to those inherited from BaseListener.
 */
package com.studio.duckdetector;

public interface CompositeMarker extends BaseListener {
}
