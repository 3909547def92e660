package com.studio.duckdetector;

/**
 * Stand-in for Material 3's Shapes, the theme's shape scale, with its default medium shape.
 */
public final class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet();

    public final CornerShape medium = Shapes.rounded(12);
}
