/*
 * Presents one of two sources as a single Iterator, with typeCode fixed by the constructor that
 * was called. A SlotSource is walked through a SlotRouter that is given eight PairIterator
 * instances, and a MapSource through the iterator over its entries. Each method switches on
 * typeCode, and only the slot form supports remove.
 */
package com.studio.duckdetector;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyEntryIterator implements Iterator, Marker4 {
    // 0: entries of a SlotRouter, 1: read-only iteration over a MapSource
    public final int typeCode;
    public final Iterator delegate;

    public ReadOnlyEntryIterator(MapSource map) {
        this.typeCode = 1;
        this.delegate = map.entries.iterator();
    }

    public ReadOnlyEntryIterator(SlotSource slot) {
        this.typeCode = 0;
        // Each of the eight PairIterators receives this iterator in its constructor, and the
        // SlotRouter gets the filled array.
        BaseIterator[] iterators = new BaseIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new PairIterator(this);
        }
        this.delegate = new SlotRouter(slot, iterators);
    }

    @Override
    public final boolean hasNext() {
        switch (this.typeCode) {
            case 0:
                // For the slot form, whether more elements remain is read from the router's
                // errorMessage field rather than from a method call.
                return ((SlotRouter) delegate).errorMessage;
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.typeCode) {
            case 0:
                return (Map.Entry) ((SlotRouter) delegate).next();
            default:
                // The cast throws ClassCastException if the map's entries hold any other type.
                return (EntryRef) delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.typeCode) {
            case 0:
                ((SlotRouter) delegate).remove();
                return;
        }
        // Only the MapSource form reaches this line, so that form cannot remove entries.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
