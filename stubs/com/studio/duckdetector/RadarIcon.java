package com.studio.duckdetector;

/**
 * Stand-in for the backing field of Material's Icons.Outlined.Radar: the cache that IconScreenLambda fills
 * with the icon it builds from its path on first use (the accent row).
 */
public final class RadarIcon {
    public static VectorIcon cached;

    private RadarIcon() {
    }
}
