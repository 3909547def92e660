/*
 * Builds one shared PiecewiseCurve when the class is first initialized.
 */
package com.studio.duckdetector;

public abstract class ConstantsHolder {
    public static final PiecewiseCurve instance;

    static {
        int configHash = CurveSettings.SEED;
        SegmentArray segments = new SegmentArray(6);
        instance = new PiecewiseCurve(23, segments);
    }
}
