package com.studio.duckdetector;

/**
 * Stand-in for Compose's Arrangement.Horizontal.
 */
public interface HorizontalArrangement {
}
