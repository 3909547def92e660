/*
 * Declares a marker subtype of DetectorComponent that adds no members of its own.
 */
package com.studio.duckdetector;

public interface RuleMarker extends DetectorComponent {
}
