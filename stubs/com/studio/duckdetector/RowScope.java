package com.studio.duckdetector;

/**
 * Stand-in for Compose's RowScope, the receiver of a row's content. The stand-in's rows hand
 * their content none, as no content here reads it.
 */
public interface RowScope {
}
