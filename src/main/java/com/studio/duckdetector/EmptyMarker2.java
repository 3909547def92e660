/*
 * An empty final class with no fields or methods.
 */
package com.studio.duckdetector;

public final class EmptyMarker2 {
}
