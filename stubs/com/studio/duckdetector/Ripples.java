package com.studio.duckdetector;

/**
 * Stand-in for Material 3's ripple(bounded, radius, color) factory.
 */
public final class Ripples {
    private Ripples() {
    }

    public static ClickIndication create(float radius, int mask, long color, boolean bounded) {
        // All arguments are ignored here, unlike Material 3.
        return new ClickIndication();
    }
}
