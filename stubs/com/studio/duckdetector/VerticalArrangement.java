package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement.Vertical.
 */
public interface VerticalArrangement {
}
