/*
 * Empty abstract base type with no state or behaviour.
 */
package com.studio.duckdetector;

public abstract class BaseMarker {
}
