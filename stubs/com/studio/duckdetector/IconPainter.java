package com.studio.duckdetector;

/**
 * Stand-in for Compose's Painter as painterResource makes it: the drawable resource to draw.
 */
public final class IconPainter {
    public final int resId;

    public IconPainter(int resId) {
        this.resId = resId;
    }
}
