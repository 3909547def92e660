package com.studio.duckdetector;

/**
 * The two composables whose restart blocks ContentLambda holds (variants 0 and 1), each drawing
 * one of its rows: the icon and the name, coloured by the error flag. The first commit holds
 * neither body and nothing in it calls them, so each draws its row as it stands.
 */
public final class Recorder {
    private Recorder() {
    }

    /** The default body's row. */
    public static void record(String name, boolean error, Composer composer, int changed) {
        // Body 3 of ContentLambda. The changed flags are not passed on.
        new ContentLambda(name, 3, error).invoke(composer, 0);
    }

    /** Body 2's row. */
    public static void log(String name, boolean error, Composer composer, int changed) {
        // Body 2 of ContentLambda. The changed flags are not passed on.
        new ContentLambda(name, 2, error).invoke(composer, 0);
    }
}
