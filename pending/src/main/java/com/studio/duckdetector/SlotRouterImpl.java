/*
 * Concrete SlotRouter that adds no behaviour, passing its source and iterator array straight to
 * the superclass.
 */
package com.studio.duckdetector;

public final class SlotRouterImpl extends SlotRouter {

    public SlotRouterImpl(final SlotSource key,
                   final BaseIterator[] value) {
        super(key, value);
    }
}
