package com.studio.duckdetector;

/**
 * Stand-in for Compose's painterResource.
 */
public final class Painters {
    private Painters() {
    }

    public static IconPainter fromResource(int id, Composer composer) {
        // Composer goes unused here.
        return new IconPainter(id);
    }
}
