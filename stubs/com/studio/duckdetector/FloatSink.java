package com.studio.duckdetector;

/**
 * Stand-in for Compose's GraphicsLayerScope as the layer blocks use it: accept sets the layer's
 * alpha.
 */
public interface FloatSink {
    void accept(float alpha);
}
