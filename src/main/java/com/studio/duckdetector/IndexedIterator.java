package com.studio.duckdetector;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array from a start index, as Kotlin iterates an enum's entries.
 */
public final class IndexedIterator implements Iterator {
    public int index;
    public final Object[] array;

    /**
     * A start at or past the end yields nothing. Iterator's default remove throws, so the array is
     * never changed through this iterator.
     */
    public IndexedIterator(int index, Object[] array) {
        this.index = index;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final Object next() {
        // Past the end this throws NoSuchElementException, as Iterator requires, rather than
        // ArrayIndexOutOfBoundsException.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
