package com.studio.duckdetector;

/**
 * Stand-in for Compose's painterResource.
 */
public final class Painters {
    private Painters() {
    }

    public static Painter fromResource(int id, Composer composer) {
        return new Painter(id);
    }
}
