package com.studio.duckdetector;

/**
 * The composable whose restart block IconScreenLambda holds (variant 0): it takes only a label.
 * The first commit holds no body for it and nothing in it calls it, so it draws the label as
 * IconScreenLambda's plain-label body (4) does.
 */
public final class IconScreenRows {
    private IconScreenRows() {
    }

    public static void label(String label, Composer composer, int changed) {
        // changed is not passed on: the body is always asked with 0, and a new lambda is built on
        // every call.
        new IconScreenLambda(label, 4, (byte) 0).invoke(composer, 0);
    }
}
