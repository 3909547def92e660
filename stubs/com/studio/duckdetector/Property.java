package com.studio.duckdetector;

/**
 * Stand-in for Compose's State: a value that content reads while composing.
 */
public interface Property {
    Object getValue();
}
