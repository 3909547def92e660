/*
 * Marker interface with no methods.
 */
package com.studio.duckdetector;

public interface Flagged {
}
