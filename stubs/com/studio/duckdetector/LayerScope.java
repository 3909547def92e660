package com.studio.duckdetector;

/**
 * Stand-in for Compose's GraphicsLayerScope: what a graphicsLayer block sets.
 */
public final class LayerScope {
    public float alpha = 1.0f;
}
