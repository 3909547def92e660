package com.studio.duckdetector;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MeasureScope as a layout modifier's measure block uses it: dp to pixels,
 * and the result of a size with its placement block.
 */
public interface MeasureScope {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
