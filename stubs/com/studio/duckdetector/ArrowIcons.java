package com.studio.duckdetector;

/**
 * Stand-in for Material's Filled.ExpandMore icon (a card's expand arrow), as a plain outline,
 * built once on first use.
 */
public final class ArrowIcons {
    private static VectorIcon expand;

    private ArrowIcons() {
    }

    public static VectorIcon expand() {
        if (expand == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(16.59f, 8.59f).lineTo(12, 13.17f).lineTo(7.41f, 8.59f).lineTo(6, 10).lineToRelative(6, 6)
                    .lineToRelative(6, -6).close();
            expand = StatusIcons.icon("Filled.ExpandMore", p);
        }
        return expand;
    }
}
