package com.studio.duckdetector;

/**
 * Holds the lazily built Gavel icon, so the screens that show it build its paths once.
 */
public final class GavelIcon {
    /**
     * Stays null until first built; after that every screen that shows the icon reads this same
     * instance.
     */
    public static VectorIcon cached;
}
