package com.studio.duckdetector;

/**
 * Stand-in for Compose's boxed Color, as an animated colour state holds it: the long colour.
 */
public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
