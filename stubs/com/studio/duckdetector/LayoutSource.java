package com.studio.duckdetector;

/**
 * Stand-in for the layout-direction part of Compose's BuildDrawCacheParams, which Callback2
 * implements (its empty draw-cache parameters).
 */
public interface LayoutSource {
    LayoutDirection getLayoutDirection();
}
