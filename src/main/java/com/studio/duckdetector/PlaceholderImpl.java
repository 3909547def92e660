/*
 * Adds no state or behaviour to FindingMarker beyond a no-argument constructor.
 */
package com.studio.duckdetector;

public final class PlaceholderImpl implements FindingMarker {
   public PlaceholderImpl() {
   }
}
