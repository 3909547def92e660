/*
 * ResultBase step whose flag01 gives the layer a new InclusionStrategy built from 2 and the given
 * path, then finishes the layer; DEFAULT is a shared instance.
 */
package com.studio.duckdetector;

public final class ScanStep extends ResultBase {
    public static final ScanStep DEFAULT;

    static {
        DEFAULT = new ScanStep(0, 0, 3);
    }

    @Override  // com.studio.duckdetector.ResultBase
    public final void flag01(DrawContext drawContext0, DetectorListener detectorListener0, Layer layer0, Path2 path20, Matrix matrix0) {
        // The layer's current state goes in alongside the new strategy, and finish must run after
        // this call.
        layer0.throwIllegalStatePair(layer0.state, new InclusionStrategy(2, path20));
        layer0.finish();
    }

    public ScanStep(int v, int v1, int v2) {
        super(v, v1, v2);
    }
}
