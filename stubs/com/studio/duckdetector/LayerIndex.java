package com.studio.duckdetector;

/**
 * Stand-in for Compose's zIndex modifier element: a higher index draws above its siblings.
 */
public final class LayerIndex extends ModifierElement {
    public LayerIndex(float zIndex) {
        super(Z_INDEX, zIndex, 0, 0, 0, null);
    }
}
