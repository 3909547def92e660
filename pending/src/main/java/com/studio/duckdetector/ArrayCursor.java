/*
 * Iterable view over the entries after one index of an ItemList, usable only while the list's
 * modCount still equals the value captured at construction. Equality covers list, index and
 * captured count.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class ArrayCursor implements Segmented, Iterable, Marker4 {
    public final int end;
    public final int start;
    public final ItemList items;

    /**
     * Argument order is list, then end, then start: end serves as the index and start as the
     * expected modCount.
     */
    public ArrayCursor(ItemList items, int end, int start) {
        this.items = items;
        this.end = end;
        this.start = start;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayCursor)) {
            return false;
        }

        ArrayCursor arrayCursor = (ArrayCursor) other;
        if ((arrayCursor.end != this.end) || ((arrayCursor.start != this.start) || (!arrayCursor.items.equals(this.items)))) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // start is left out of the hash, which stays consistent with equals because equal cursors
        // share items and end.
        return this.items.hashCode() * 31 + this.end;
    }

    @Override
    public final Iterator iterator() {
        ItemList itemList = this.items;
        // A list changed since start was captured makes fail() run before any index check.
        if (itemList.modCount != this.start) {
            ConcurrentModificationErrors.fail();
        }

        int s = this.end;
        itemList.checkIndex(s);
        // Iteration begins at s+1 with bound s plus data[s*5+3]; for example, s=2 and data[13]=4
        // give 3 and 6.
        return new ArrayIterator(itemList, s + 1, itemList.data[s * 5 + 3] + s);
    }

}
