/*
 * Shared float dimension values for icon sizes, stroke width and padding, held as static constants
 * in an abstract class so it cannot be instantiated directly.
 */
package com.studio.duckdetector;

public abstract class DimensionConstants {
    public static final float smallIconSize = (float)28.0;
    public static final float iconSize = (float)24.0;
    public static final float largeIconSize = (float)40.0;
    public static final float mediumIconSize = (float)32.0;
    public static final float strokeWidth = (float)2.0;
    public static final float paddingLarge = (float)52.0;
    public static final float paddingSmall = (float)16.0;
}
