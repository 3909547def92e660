/*
 * Holds collaborators handed in at construction as final public fields. The class adds no
 * behaviour, so other code reaches each dependency directly through these references.
 */
package com.studio.duckdetector;

public final class Renderer {

    public final ByteValue config;
    public final Handler2 bounds;
    public final ValueSupplier2 anchor;
    public final Matrix matrix;
    public final AttestationScope paint;
    public final ValueHolder8 canvas;
    public final Cache listener;

    public Renderer(
             ByteValue config,
             Handler2 bounds,
             AnchorSupplier anchor,
             Matrix matrix,
             AttestationScope paint,
             Options state,
             ValueHolder8 layer,
             Cache listener
    ) {
        this.config = config;
        this.bounds = bounds;
        this.anchor = anchor;
        this.matrix = matrix;
        this.paint = paint;
        // The layer argument is stored under the field name canvas.
        this.canvas = layer;
        this.listener = listener;
    }
}
