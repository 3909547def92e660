package com.studio.duckdetector;

/**
 * Stand-in for Compose's Placeable.PlacementScope: places measured content at a position.
 */
public interface PlacementScope {
    void place(Placeable placeable, int x, int y, float zIndex);
}
