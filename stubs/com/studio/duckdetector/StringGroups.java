package com.studio.duckdetector;

/**
 * Stand-in for the compiled outline of stringResource(id) inside its own replace group
 * (startReplaceGroup(key); stringResource(id); endReplaceGroup()), as a `when` branch emits it.
 */
public final class StringGroups {
    private StringGroups() {
    }

    public static String stringResource(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.end(false);
        return text;
    }
}
