package com.studio.duckdetector;

/**
 * Holds the lazily built Warning icon, so the screens that show it build its paths once.
 */
public final class WarningIcon {
    /**
     * Null until the icon is first built; after that the same instance is reused.
     */
    public static VectorIcon cached;
}
