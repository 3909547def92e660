package com.studio.duckdetector;

/**
 * Stand-in for Compose's Density: pixels per dp and the font scale.
 */
public interface Density {
    float getDensity();

    float getFontScale();
}
