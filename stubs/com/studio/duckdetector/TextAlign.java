package com.studio.duckdetector;

/**
 * Stand-in for Compose's TextAlign: 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end.
 */
public final class TextAlign {
    public static final int CENTER = 3;

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
