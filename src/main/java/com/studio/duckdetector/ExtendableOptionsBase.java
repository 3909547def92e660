/*
 * Empty abstract base type with no members, state or behavior.
 */
package com.studio.duckdetector;

public abstract class ExtendableOptionsBase {
}
