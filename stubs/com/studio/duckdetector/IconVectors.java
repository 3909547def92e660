package com.studio.duckdetector;

/**
 * Stand-in for the Material icon of the property analysis heading (DuckCheckScreen), as a plain
 * outline of a list, built once on first use.
 * The list icon is chosen: the first commit does not say which icon the heading shows.
 */
public final class IconVectors {
    private static VectorIcon list;

    private IconVectors() {
    }

    public static VectorIcon create() {
        if (list == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(3, 13).horizontalLineToRelative(2).lineToRelative(0, -2).horizontalLineToRelative(-2).close();
            p.moveTo(7, 13).horizontalLineToRelative(14).lineToRelative(0, -2).horizontalLineToRelative(-14).close();
            p.moveTo(3, 7).horizontalLineToRelative(2).lineToRelative(0, -2).horizontalLineToRelative(-2).close();
            p.moveTo(7, 7).horizontalLineToRelative(14).lineToRelative(0, -2).horizontalLineToRelative(-14).close();
            p.moveTo(3, 19).horizontalLineToRelative(2).lineToRelative(0, -2).horizontalLineToRelative(-2).close();
            p.moveTo(7, 19).horizontalLineToRelative(14).lineToRelative(0, -2).horizontalLineToRelative(-14).close();
            list = StatusIcons.icon("Filled.List", p);
        }
        return list;
    }
}
