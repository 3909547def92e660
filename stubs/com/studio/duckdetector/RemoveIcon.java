package com.studio.duckdetector;

/**
 * Stand-in for the backing field of Material's Icons.Rounded.Remove: the cache that the tamper
 * badge (RemoveIconContent) fills with the icon it builds from its path on first use.
 */
public final class RemoveIcon {
    public static VectorIcon cached;

    private RemoveIcon() {
    }
}
