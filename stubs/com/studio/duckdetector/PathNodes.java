package com.studio.duckdetector;

/**
 * Stand-ins for Compose's PathNode subclasses that icon code builds node by node (MoveTo, LineTo,
 * RelativeLineTo, CurveTo, RelativeCurveTo, Close): each is a PathNode with its SVG command letter.
 */
final class PathNodes {
    private PathNodes() {
    }
}

/** PathNode.MoveTo. */
final class MoveNode extends PathNode {
    MoveNode(float x, float y) {
        super('M', x, y);
    }
}

/** PathNode.LineTo. */
final class LineNode extends PathNode {
    LineNode(float x, float y) {
        super('L', x, y);
    }
}

/** PathNode.RelativeLineTo. */
final class RelativeLineNode extends PathNode {
    RelativeLineNode(float dx, float dy) {
        super('l', dx, dy);
    }
}

/** PathNode.CurveTo. */
final class CurveNode extends PathNode {
    CurveNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super('C', x1, y1, x2, y2, x3, y3);
    }
}

/** PathNode.RelativeCurveTo. */
final class RelativeCurveNode extends PathNode {
    RelativeCurveNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }
}

/** PathNode.Close, a stateless singleton. */
final class CloseNode extends PathNode {
    static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super('Z');
    }
}
