package com.studio.duckdetector;

/**
 * Stand-in for Material 3's Shapes, the theme's corner sizes, with their default values.
 */
public final class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet();

    public final CornerShape medium = Shapes.rounded(12);
    public final CornerShape large = Shapes.rounded(16);
    public final CornerShape extraLarge = Shapes.rounded(28);
}
