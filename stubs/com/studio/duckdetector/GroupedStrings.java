package com.studio.duckdetector;

/**
 * Stand-in for the compiled outline of a string resource read inside its own replace group:
 * startReplaceGroup(key), stringResource(id), end(false).
 */
public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String groupedStringResource(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer2);
        composer.end(false);
        return text;
    }
}
