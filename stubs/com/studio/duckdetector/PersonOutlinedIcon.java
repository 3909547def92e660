package com.studio.duckdetector;

/**
 * Stand-in for the backing field of Material's Icons.Outlined.Person: the cache that IconScreenLambda fills
 * with the icon it builds from its path on first use (the person row).
 */
public final class PersonOutlinedIcon {
    public static VectorIcon cached;

    private PersonOutlinedIcon() {
    }
}
