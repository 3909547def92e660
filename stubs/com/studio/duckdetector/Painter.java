package com.studio.duckdetector;

/**
 * Stand-in for Compose's Painter as painterResource makes it: the drawable resource to draw.
 */
public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
