/*
 * Declares a FindingMarker subtype that adds no members of its own.
 */
package com.studio.duckdetector;

public interface ScoringRule extends FindingMarker {
}
