/*
 * Copies the stretch of a measured path between two distances into a wrapper's Path, and routes a
 * null wrapper to a failure call.
 */
package com.studio.duckdetector;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {

    public final PathMeasure measure;

    public PathSegmenter(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float start, float stop, PathWrapper destination) {
        if (destination != null) {
            Path path = destination.path;
            // Appends the segment with a leading moveTo, so it stays separate from any contours
            // already in the path.
            measure.getSegment(start, stop, path, true);
        } else {
            TransferCurve.fail("Unable to obtain android.graphics.Path");
        }
    }
}
