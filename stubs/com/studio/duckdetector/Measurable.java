package com.studio.duckdetector;

/**
 * Stand-in for Compose's Measurable: measures the wrapped content under the given constraints.
 */
public interface Measurable {
    Placeable measure(long constraints);
}
