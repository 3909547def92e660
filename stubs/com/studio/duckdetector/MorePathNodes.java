package com.studio.duckdetector;

/**
 * Stand-ins for the further Compose PathNode subclasses that icon code builds node by node
 * (HorizontalTo, RelativeHorizontalTo, RelativeReflectiveCurveTo), beside those in PathNodes:
 * each is a PathNode with its SVG command letter.
 */
final class MorePathNodes {
    private MorePathNodes() {
    }
}

/** PathNode.HorizontalTo. */
final class HorizontalNode extends PathNode {
    HorizontalNode(float x) {
        super('H', x);
    }
}

/** PathNode.RelativeHorizontalTo. */
final class RelativeHorizontalNode extends PathNode {
    RelativeHorizontalNode(float dx) {
        super('h', dx);
    }
}

/** PathNode.RelativeReflectiveCurveTo. */
final class RelativeReflectiveCurveNode extends PathNode {
    RelativeReflectiveCurveNode(float dx2, float dy2, float dx3, float dy3) {
        super('s', dx2, dy2, dx3, dy3);
    }
}
