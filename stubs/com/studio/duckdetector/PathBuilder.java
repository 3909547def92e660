package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Stand-in for Compose's vector PathBuilder: records path commands into {@link #nodes}.
 */
public final class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    /**
     * Compose's PathBuilder takes no argument; this int is ignored.
     */
    public PathBuilder(int unused) {
    }

    private PathBuilder add(char command, float... args) {
        // Each node is a plain PathNode with its letter, not one of Compose's typed subclasses
        // such as PathNode.MoveTo.
        nodes.add(new PathNode(command, args));
        return this;
    }

    public final PathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        return add('m', dx, dy);
    }

    public final PathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public final PathBuilder horizontalLineTo(float x) {
        return add('H', x);
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public final PathBuilder verticalLineTo(float y) {
        return add('V', y);
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        return add('S', x2, y2, x3, y3);
    }

    public final PathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        return add('s', dx2, dy2, dx3, dy3);
    }

    public final PathBuilder close() {
        return add('Z');
    }
}
