/*
 * Empty abstract class that declares no members.
 */
package com.studio.duckdetector;

public abstract class DuckPlaceholder {
}
