/*
 * An abstract subclass of WrappedResources that adds no members of its own.
 */
package com.studio.duckdetector;

public abstract class FixedListBase extends WrappedResources {
}
