package com.studio.duckdetector;

import java.util.AbstractList;
import java.util.List;

public abstract class FixedSizeList extends AbstractList implements List, IndexedCollection {

    public FixedSizeList() {
    }

    public FixedSizeList(int i) {
    }

    public abstract int computeSize();
    public abstract Object elementAt(int i);

    /**
     * This never deletes anything: it returns elementAt(i) and size stays the same.
     */
    @Override
    public final Object remove(int i) {
        return elementAt(i);
    }

    /**
     * Size is recomputed through computeSize on every call.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}
