package com.studio.duckdetector;

/**
 * Stand-in for a Material icon that ContentLambda draws before the name in the default body's row; the first
 * commit names only its getter (DefaultConfigSource.create), not which icon it is, so it is a named placeholder
 * (one filled circle).
 */
public final class DefaultConfigSource {
    private DefaultConfigSource() {
    }

    public static VectorIcon create() {
        return MaterialIcons.named("DefaultConfigSource");
    }
}
