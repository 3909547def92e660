package com.studio.duckdetector;

/**
 * Stand-in for Compose's Placeable: measured content with its size, placed by a PlacementScope.
 */
public class Placeable {
    public int width;
    public int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
