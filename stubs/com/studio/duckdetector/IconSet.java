package com.studio.duckdetector;

/**
 * Stand-in for the Material icons that the update dialog shows: a download arrow over a bar for
 * the new version, and a paper plane beside the Telegram hint. Each is built once, on first use.
 */
public final class IconSet {
    private static VectorIcon update;
    private static VectorIcon link;

    private IconSet() {
    }

    public static VectorIcon updateIcon() {
        if (update == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(19, 9).horizontalLineToRelative(-4).verticalLineTo(3).horizontalLineTo(9).verticalLineToRelative(6)
                    .horizontalLineTo(5).lineToRelative(7, 7).close();
            p.moveTo(5, 18).verticalLineToRelative(2).horizontalLineToRelative(14).verticalLineToRelative(-2).close();
            update = icon("Update", p);
        }
        return update;
    }

    public static VectorIcon linkIcon() {
        if (link == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(2.01f, 21).lineTo(23, 12).lineTo(2.01f, 3).lineTo(2, 10).lineToRelative(15, 2).lineToRelative(-15, 2).close();
            link = icon("Send", p);
        }
        return link;
    }

    private static VectorIcon icon(String name, PathBuilder path) {
        VectorBuilder builder = new VectorBuilder(name, 24, 24, 24, 24, 0L, 0, false, 96);
        return VectorBuilder.addPath(builder, path.nodes, VectorBuilder.NON_ZERO, null).build();
    }
}
