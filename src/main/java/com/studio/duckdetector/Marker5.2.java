package com.studio.duckdetector;

/**
 * Declares no members of its own; it only extends Marker4.
 */
public interface Marker5
        extends Marker4 {
}
