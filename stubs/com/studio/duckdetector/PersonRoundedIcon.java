package com.studio.duckdetector;

/**
 * Stand-in for the backing field of Material's Icons.Rounded.Person: the cache that IconScreenLambda fills
 * with the icon it builds from its path on first use (the process-context card's header).
 */
public final class PersonRoundedIcon {
    public static VectorIcon cached;

    private PersonRoundedIcon() {
    }
}
