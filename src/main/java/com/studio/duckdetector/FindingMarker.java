/*
 * Declares an empty marker interface that types implement to tag themselves, with no methods to
 * supply.
 */
package com.studio.duckdetector;

public interface FindingMarker {
}
