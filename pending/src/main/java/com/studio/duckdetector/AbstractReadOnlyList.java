/*
 * Gives a read-only java.util.List its shared behavior. Every index-based mutator throws
 * UnsupportedOperationException, while equality, hashing and searching are built on the iterators,
 * which work from the subclass's size() and element access. equals and hashCode follow the List
 * contract, so an instance equals any List that holds the same elements in the same order.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends counter implements List {
    public AbstractReadOnlyList() {}

    @Override
    public final void add(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Any List qualifies, not just read-only ones. Checking the size first lets the paired
        // walk below call iterator.next() without running past the end of the other list.
        Collection collection = (Collection) obj;
        if (size() != collection.size()) {
            return false;
        }
        Iterator iterator = collection.iterator();
        Iterator it = iterator();
        while (it.hasNext()) {
            if (!Intrinsics.areEqual(it.next(), iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int res = 1;
        while (iterator.hasNext()) {
            Object e = iterator.next();
            // This is the standard List hash. Starting from 1, element hashes 2 then 3 give
            // 1*31+2=33, then 33*31+3=1026. Null elements add 0, and an empty list hashes to 1.
            res = (res * 31) + (e == null ? 0 : e.hashCode());
        }
        return res;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = iterator();
        for (int index = 0; iterator.hasNext(); index++) {
            if (Intrinsics.areEqual(iterator.next(), element)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(0, this);
    }

    @Override
    public int lastIndexOf(Object element) {
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                // The walk goes backward from size(). Once previous() returns the element at
                // position k, nextIndex() is k, so the first match found is the last matching
                // index.
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    public AbstractReadOnlyList(int i) {}
}
