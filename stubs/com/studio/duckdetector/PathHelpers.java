package com.studio.duckdetector;

/**
 * The PathBuilder sequences that the build outlined into shared helpers.
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** A new path that starts at (x, y). */
    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder(0).moveTo(x, y);
    }

    /** Closes the current subpath and starts a new one at (x, y) with a horizontal line of dx. */
    public static PathBuilder closeAndStartLine(PathBuilder path, float x, float y, float dx) {
        return path.close().moveTo(x, y).horizontalLineToRelative(dx);
    }

    /** Closes the current subpath and draws a new straight one from (x1, y1) to (x2, y2). */
    public static PathBuilder addSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** A new path that starts at (x, y) with a horizontal line of dx. */
    public static PathBuilder startWithHorizontalLine(float x, float y, float dx) {
        return startAt(x, y).horizontalLineToRelative(dx);
    }

    /** A new path that starts at (x, y) with a relative line of (dx, dy). */
    public static PathBuilder startWithLine(float x, float y, float dx, float dy) {
        return startAt(x, y).lineToRelative(dx, dy);
    }
}
