package com.studio.duckdetector;

/**
 * Stand-in for the rest of Compose's BuildDrawCacheParams, which Callback2 implements: the size
 * (a packed Size) and the density.
 */
public interface DrawCacheParams {
    long getSize();

    Density getDensity();
}
