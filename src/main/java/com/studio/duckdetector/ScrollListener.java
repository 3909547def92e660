/*
 * Callback interface with two scroll notifications: one carries a clamped flag, and the other
 * carries new and old positions.
 */
package com.studio.duckdetector;

public interface ScrollListener {
    void onScrollLimit(int pixelsScrolled, int maxScrollY, int maxScrollY2, boolean clampedY);
    void onScrollProgress(int x, int y, int oldX, int oldY);
}
