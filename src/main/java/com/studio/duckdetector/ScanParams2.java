/*
 * Mutable holder of three int fields set by the constructor.
 */
package com.studio.duckdetector;

public final class ScanParams2 {
    public ScanParams2(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public int width;
    public int height;
    public int depth;
}
