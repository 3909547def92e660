/*
 * Abstract subclass of SelectionBase that adds no members of its own.
 */
package com.studio.duckdetector;

public abstract class ListSelectionBase extends SelectionBase {}
