/*
 * Iterator over an ItemList that rejects removal. It records a start offset, a CoroutineRunner and
 * the list's size at construction.
 */
package com.studio.duckdetector;

import java.util.Iterator;

final public class ReadOnlyIterator implements Iterator, IteratorMarker {

    public final ItemList owner;
    public final int offset;
    public final int limit;
    public final CoroutineRunner source;
    public int cursor;

    public ReadOnlyIterator(final ItemList owner, final int offset, final ItemRegistry owner1, final CoroutineRunner source) {
            this.owner = owner;
            this.offset = offset;
            this.source = source;
            // The limit is read once here, so later changes to owner.size are not seen.
            this.limit = owner.size;
        }

    @Override
    public final boolean hasNext() {
            throw null;
        }

    @Override
    public final Object next() {
        throw null;
    }

    /**
     * Removal always throws, whatever the cursor position.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
