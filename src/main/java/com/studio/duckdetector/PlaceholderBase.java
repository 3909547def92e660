/*
 * Empty abstract base class with no members or behavior.
 */
package com.studio.duckdetector;

public abstract class PlaceholderBase {
}
