package com.studio.duckdetector;

/**
 * Stand-in for Compose's ColumnScope, the receiver of a column's (a card's) content. The
 * stand-in's columns hand their content none, as no content here reads it.
 */
public interface ColumnScope {
}
