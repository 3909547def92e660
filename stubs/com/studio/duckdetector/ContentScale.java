package com.studio.duckdetector;

/**
 * Stand-in for Compose's ContentScale: the scale factor (two floats packed in a long, as a Size
 * is) that fits a source size into a destination size.
 */
public interface ContentScale {
    long onTransform(long srcSize, long dstSize);
}
