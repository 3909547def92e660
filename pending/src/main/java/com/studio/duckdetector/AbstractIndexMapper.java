/*
 * Supplies final index conversions for mapper nodes: each method passes the index straight to the
 * matching start or end conversion on the given Segment. The Owner argument is never used, and
 * subclasses cannot override these four methods.
 */
package com.studio.duckdetector;

public abstract class AbstractIndexMapper extends MapperNode implements IndexMapping {
    @Override
    public final int convertToStart(Owner owner, Segment segment, int index) {
        return segment.toStart(index);
    }

    @Override
    public final int convertToEnd(Owner owner, Segment segment, int index) {
        return segment.toEnd(index);
    }

    @Override
    public final int convertFromStart(Owner owner, Segment segment, int index) {
        return segment.fromStart(index);
    }

    @Override
    public final int convertFromEnd(Owner owner, Segment segment, int index) {
        return segment.fromEnd(index);
    }
}
