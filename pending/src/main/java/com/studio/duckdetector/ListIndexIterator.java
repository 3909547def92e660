/*
 * Iterates an ItemList2 by index, handing out each element through get from position zero up to a
 * size fixed when the iterator is built; removal is refused.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class ListIndexIterator implements Iterator {
    public int cursor;
    public final ItemList2 list;
    public final int size;

    public ListIndexIterator(ItemList2 list) {
        this.list = list;
        this.cursor = 0;
        // Size is read once, so elements added to the list afterwards are not visited.
        this.size = list.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int index = this.cursor;
        int size = this.size;
        if (index < size) {
            this.cursor = index + 1;
            return this.list.get(index);
        }
        Errors.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
