/*
 * Extends Density with an interactivity flag and a PanelListener accessor.
 */
package com.studio.duckdetector;

public interface NavigationHost extends Density {

    public boolean isInteractive();
    public PanelListener getLayoutDirection();
}
