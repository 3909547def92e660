package com.studio.duckdetector;

import android.view.Window;

/**
 * Stand-in for the AndroidX EdgeToEdge implementation for API 28: as below, and the window reaches
 * into a cutout on the short edges.
 */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {

    @Override
    public void applyWindowAttributes(Window window) {
        SystemFeatureHelper.setCutoutShortEdges(window.getAttributes());
    }
}
