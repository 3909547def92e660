package com.studio.duckdetector;

/**
 * Stand-in for Compose's PathNode.RelativeMoveTo, which icon code adds to a path's node list by
 * hand (IconScreenLambda's Outlined.Person): a PathNode with the SVG command letter m.
 */
final class RelativeMoveNode extends PathNode {
    RelativeMoveNode(float dx, float dy) {
        super('m', dx, dy);
    }
}
