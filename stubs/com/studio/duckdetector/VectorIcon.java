package com.studio.duckdetector;

import java.util.List;

/**
 * Stand-in for Compose's ImageVector: a named icon of path commands in a viewport.
 */
public final class VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * This list is flat, where Compose's ImageVector keeps a tree of groups and paths.
     */
    public final List<PathNode> nodes;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List<PathNode> nodes) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.nodes = nodes;
    }
}
