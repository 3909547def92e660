/*
 * Holds fixed navigation scale and count defaults. The current, merged and final scales all
 * resolve to SizeTokens.primary through a chain of aliases, so changing baseScale moves all three.
 */
package com.studio.duckdetector;

public abstract class NavigationDefaults {

    public static final float baseScale = SizeTokens.primary;

    public static final int maxEntries = 18;

    public static final float defaultCurrentScale = baseScale;

    public static final float fadeRatio = 0.1F;

    public static final int maxHistoryLength = 19;

    public static final float thresholdScale = 0.38F;

    public static final float defaultMergedScale = defaultCurrentScale;

    public static final float secondaryScale = SizeTokens.secondary;

    public static final int defaultCount = 10;

    public static final float finalScale = defaultMergedScale;
}
