package com.studio.duckdetector;

/**
 * Stand-in for a Material icon that ContentLambda draws before the name in body 2's row; the first
 * commit names only its getter (ConfigSource.create), not which icon it is, so it is a named placeholder
 * (one filled circle).
 */
public final class ConfigSource {
    private ConfigSource() {
    }

    public static VectorIcon create() {
        return MaterialIcons.named("ConfigSource");
    }
}
