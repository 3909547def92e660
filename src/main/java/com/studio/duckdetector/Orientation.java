/*
 * Two orientation constants, ordered Vertical first, then Horizontal, by ordinal.
 */
package com.studio.duckdetector;

public enum Orientation {
    Vertical,
    Horizontal,
}
