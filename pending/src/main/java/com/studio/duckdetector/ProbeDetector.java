/*
 * Detector whose flag01 logs the layer and listener via ProbeLog with code 0, then queries the
 * layer's result.
 */
package com.studio.duckdetector;

public final class ProbeDetector extends ResultBase {

    /**
     * Shared instance built with value 0, xValues 0 and yValues 3.
     */
    public static final ProbeDetector defaultInstance = new ProbeDetector(0, 0, 3);

    @Override
    public final void flag01(DrawContext drawContext, DetectorListener detectorListener, Layer layer, Path2 path2, Matrix matrix) {
        ProbeLog.record(layer, detectorListener, 0);
        layer.getResult();
    }

    public ProbeDetector(int value, int xValues, int yValues) {
        super(value, xValues, yValues);
    }
}
