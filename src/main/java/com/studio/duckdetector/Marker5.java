/*
 * Subtype of Marker4 that declares no members of its own.
 */
package com.studio.duckdetector;

public interface Marker5
        extends Marker4 {
}
