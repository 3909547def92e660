/*
 * Lets subclasses supply only computeSize and removeAt, to which the final size and remove(int)
 * methods forward, so list behaviour stays fixed.
 */
package com.studio.duckdetector;

import java.util.AbstractList;
import java.util.List;

public abstract class FixedSizeList extends AbstractList implements List, IndexedCollection {

    public FixedSizeList() {
    }

    public FixedSizeList(int i) {
    }

    public abstract int computeSize();
    /**
     * Gets each index removal unchanged, because remove(int) is final and forwards here.
     */
    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    /**
     * Size is recomputed through computeSize on every call.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}
