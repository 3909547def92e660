package com.studio.duckdetector;

/**
 * Marker interface.
 */
public interface NodeTag {
}
