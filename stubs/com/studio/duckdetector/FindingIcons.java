package com.studio.duckdetector;

/**
 * Stand-in for the Material icons of the finding rows and their detail dialogs: Filled.ChevronRight
 * (the row's "view details" mark), Filled.Info (a low-severity finding) and Filled.Memory (a
 * finding about a mapping or the heap), as plain outlines. Each is built once, on first use.
 */
public final class FindingIcons {
    private static VectorIcon chevron;
    private static VectorIcon info;
    private static VectorIcon memory;

    private FindingIcons() {
    }

    public static VectorIcon chevronRight() {
        if (chevron == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(10, 6).lineTo(8.59f, 7.41f).lineTo(13.17f, 12).lineToRelative(-4.58f, 4.59f).lineTo(10, 18)
                    .lineToRelative(6, -6).close();
            chevron = icon("Filled.ChevronRight", p);
        }
        return chevron;
    }

    public static VectorIcon info() {
        if (info == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(12, 2).lineTo(22, 12).lineTo(12, 22).lineTo(2, 12).close();
            p.moveTo(13, 17).horizontalLineToRelative(-2).verticalLineToRelative(-6).horizontalLineToRelative(2).close();
            p.moveTo(13, 9).horizontalLineToRelative(-2).verticalLineTo(7).horizontalLineToRelative(2).close();
            info = icon("Filled.Info", p);
        }
        return info;
    }

    public static VectorIcon memory() {
        if (memory == null) {
            PathBuilder p = new PathBuilder(0);
            p.moveTo(6, 4).horizontalLineToRelative(12).verticalLineToRelative(16).horizontalLineToRelative(-12).close();
            p.moveTo(2, 8).horizontalLineToRelative(4).verticalLineToRelative(2).horizontalLineToRelative(-4).close();
            p.moveTo(18, 8).horizontalLineToRelative(4).verticalLineToRelative(2).horizontalLineToRelative(-4).close();
            memory = icon("Filled.Memory", p);
        }
        return memory;
    }

    private static VectorIcon icon(String name, PathBuilder path) {
        VectorBuilder builder = new VectorBuilder(name, 24, 24, 24, 24, 0L, 0, false, 96);
        return VectorBuilder.addPath(builder, path.nodes, VectorBuilder.NON_ZERO, null).build();
    }
}
