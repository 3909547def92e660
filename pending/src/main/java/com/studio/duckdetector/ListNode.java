/*
 * Lock-free doubly linked nodes whose next and prev links change only through the two atomic field
 * updaters. Subclasses define removal through isRemoved, and remove then splices the nearest live
 * predecessor to the nearest live successor. It restarts whenever either end turns removed
 * mid-splice. A next link holding the REMOVED sentinel reads as null, exactly like the last
 * node's.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ListNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public ListNode(Segment2 _prev) {
        this._prev$volatile = _prev;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final ListNode getNext() {
        Object next = nextUpdater.get(this);
        if (next == Sentinel2.REMOVED) {
            return null;
        }
        return (ListNode) next;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor, or whose next link holds the REMOVED sentinel, is left as it
        // is.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            // Skip over predecessors that are already removed.
            ListNode pred = (ListNode) prevUpdater.get(this);
            while (pred != null && pred.isRemoved()) {
                pred = (ListNode) prevUpdater.get(pred);
            }
            // Skip over removed successors, stopping at the last node.
            ListNode next = getNext();
            while (next.isRemoved()) {
                ListNode next2 = next.getNext();
                if (next2 == null) {
                    break;
                }
                next = next2;
            }
            while (true) {
                Object obj = prevUpdater.get(next);
                // A null prev link stays null, so the head keeps no predecessor; otherwise it is
                // pointed back at the live predecessor.
                ListNode prev2 = obj == null ? null : pred;
                do {
                    if (prevUpdater.compareAndSet(next, obj, prev2)) {
                        if (pred != null) {
                            nextUpdater.set(pred, next);
                        }
                        // If either end became removed while splicing, the new links could skip
                        // over it wrongly, so everything is reread from scratch.
                        if (next.isRemoved() && next.getNext() != null || pred != null && pred.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == obj);
            }
        }
    }

    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(com.studio.duckdetector.ListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(com.studio.duckdetector.ListNode.class, Object.class, "_prev$volatile");
}
