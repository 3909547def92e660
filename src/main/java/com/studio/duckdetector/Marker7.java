/*
 * Empty interface with no methods or constants.
 */
package com.studio.duckdetector;

public interface Marker7 {
}
