package com.studio.duckdetector;

/**
 * Stand-in for the Material icons that the scan screens show: Filled.Search (the scanning icon),
 * Filled.CheckCircle, Filled.Warning and Filled.Error (safe, warning, danger) and Filled.Refresh
 * (re-scan). Each is built once, on first use.
 */
public final class StatusIcons {
    private static VectorIcon search;
    private static VectorIcon check;
    private static VectorIcon warning;
    private static VectorIcon error;
    private static VectorIcon refresh;

    private StatusIcons() {
    }

    public static VectorIcon search() {
        if (search == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(15.5f, 14).horizontalLineToRelative(-0.79f).lineToRelative(-0.28f, -0.27f)
                    .lineTo(15.41f, 12.59f).lineTo(21, 18.17f).lineTo(19.59f, 19.59f).lineTo(14, 14).close();
            // Material's Filled.Search draws the lens with curves; this stub draws a
            // straight-edged diamond.
            p.moveTo(9.5f, 3).lineTo(16, 9.5f).lineTo(9.5f, 16).lineTo(3, 9.5f).close();
            search = icon("Filled.Search", p);
        }
        return search;
    }

    public static VectorIcon checkCircle() {
        if (check == null) {
            PathBuilder p = new PathBuilder(0);
            // Material draws this outline as a circle; here it is a diamond spanning 2 to 22.
            p.moveTo(12, 2).lineTo(22, 12).lineTo(12, 22).lineTo(2, 12).close();
            p.moveTo(10, 17).lineToRelative(-5, -5).lineToRelative(1.41f, -1.41f).lineTo(10, 14.17f)
                    .lineToRelative(7.59f, -7.59f).lineTo(19, 8).close();
            check = icon("Filled.CheckCircle", p);
        }
        return check;
    }

    public static VectorIcon warning() {
        if (warning == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(1, 21).horizontalLineToRelative(22).lineTo(12, 2).close();
            p.moveTo(13, 18).horizontalLineToRelative(-2).verticalLineToRelative(-2).horizontalLineToRelative(2).close();
            p.moveTo(13, 14).horizontalLineToRelative(-2).verticalLineToRelative(-4).horizontalLineToRelative(2).close();
            warning = icon("Filled.Warning", p);
        }
        return warning;
    }

    public static VectorIcon error() {
        if (error == null) {
            PathBuilder p = new PathBuilder(0);
            // As in checkCircle, Material's circle is a diamond here.
            p.moveTo(12, 2).lineTo(22, 12).lineTo(12, 22).lineTo(2, 12).close();
            p.moveTo(13, 17).horizontalLineToRelative(-2).verticalLineToRelative(-2).horizontalLineToRelative(2).close();
            p.moveTo(13, 13).horizontalLineToRelative(-2).verticalLineTo(7).horizontalLineToRelative(2).close();
            error = icon("Filled.Error", p);
        }
        return error;
    }

    public static VectorIcon refresh() {
        if (refresh == null) {
            PathBuilder p = new PathBuilder(0);
            // Material's Filled.Refresh curves its arrow with arcs; this stub uses only straight
            // lines.
            p.moveTo(17.65f, 6.35f).lineTo(20, 4).verticalLineToRelative(7).horizontalLineToRelative(-7)
                    .lineToRelative(3.22f, -3.22f).lineTo(12, 6).lineTo(6, 12).lineTo(12, 18).lineTo(17.66f, 14)
                    .horizontalLineToRelative(2.08f).lineTo(12, 20).lineTo(4, 12).lineTo(12, 4).close();
            refresh = icon("Filled.Refresh", p);
        }
        return refresh;
    }

    static VectorIcon icon(String name, PathBuilder path) {
        VectorBuilder builder = new VectorBuilder(name, 24, 24, 24, 24, 0L, 0, false, 96);
        return VectorBuilder.addPath(builder, path.nodes, VectorBuilder.NON_ZERO, null).build();
    }
}
