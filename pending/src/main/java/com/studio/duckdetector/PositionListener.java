/*
 * Callbacks for offsets, measuring with a texture pool, layout, invalidation, cancellation and
 * reset.
 */
package com.studio.duckdetector;

public interface PositionListener {

    void setOffset(long offsets);

    void invalidateNodes();

    void layoutChildren();

    void onCancel();

    void measure(long canvasSize, TexturePool recycledTexturePool);

    void reset();
}
