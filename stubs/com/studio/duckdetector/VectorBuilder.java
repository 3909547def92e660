package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's ImageVector.Builder. Icons are drawn in the tint of the place that shows
 * them, so a path's own fill is not kept.
 */
public final class VectorBuilder {
    /** Path fill types: non-zero winding, or even-odd. */
    public static final int NON_ZERO = 0;
    public static final int EVEN_ODD = 1;

    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<PathNode> nodes = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /**
     * fillType and fill are dropped, unlike Compose, which keeps them per path.
     */
    public static VectorBuilder addPath(VectorBuilder builder, List<PathNode> pathNodes, int fillType, Object fill) {
        builder.nodes.addAll(pathNodes);
        return builder;
    }

    public final VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, nodes);
    }
}
