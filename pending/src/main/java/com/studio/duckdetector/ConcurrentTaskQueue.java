/*
 * A lock-free task queue built from a chain of segments, with one atomically swapped pointer to
 * the current segment. Adding, removing and closing each read that pointer and act on its segment.
 * When the segment reports it cannot serve the request, the caller moves the pointer to the
 * segment's successor and retries. All three paths advance with the same compare-and-set loop, so
 * threads racing on one segment settle on the same successor. The size is read from the current
 * segment's packed state word without locking.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ConcurrentTaskQueue {
    /**
     * Swaps the current-segment pointer by compare-and-set on the volatile field, without a
     * separate AtomicReference object.
     */
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentTaskQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new Segment(8, false);

    public final boolean addTask(Runnable element) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
            Segment segment = (Segment) curUpdater.get(this);
            // Status 0 means stored and 1 means move on to the next segment. Status 2 refuses with
            // false, and any other value loops back to the same segment.
            int status = segment.tryAdd(element);
            if (status == 0) {
                return true;
            }
            Segment next;
            if (status != 1) {
                if (status == 2) {
                    return false;
                }
            } else {
                // move on to the next segment and retry there
                next = segment.next();
                // Retries until the swap succeeds or another thread has already moved the pointer
                // off this segment; either way the outer loop rereads the pointer.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                    if (curUpdater.get(this) != segment) {
                        break;
                    }
                }
            }
        }
    }

    public final int size() {
        Segment segment = (Segment) curUpdater.get(this);
        segment.getClass();
        // Masking keeps wrapped indices correct: with the high field 1 and the low field
        // 1073741823, (1 - 1073741823) & 1073741823 gives 2.
        long j = Segment.stateUpdater.get(segment);
        // the state packs two 30-bit indices; the size is their difference
        return (((int) ((1152921503533105152L & j) >> 30)) - ((int) (1073741823 & j))) & 1073741823;
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
            Segment segment = (Segment) curUpdater.get(this);
            // True ends the call; false means this segment is done and closing continues on its
            // successor.
            if (segment.close()) {
                return;
            }
            Segment next = segment.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                if (curUpdater.get(this) != segment) {
                    break;
                }
            }
        }
    }

    public final Object removeFirstTask() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
            Segment segment = (Segment) curUpdater.get(this);
            // Only the FROZEN sentinel moves on to the next segment; any other value is returned
            // to the caller as is.
            Object pop = segment.pop();
            if (pop != Segment.FROZEN) {
                return pop;
            }
            Segment next = segment.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                if (curUpdater.get(this) != segment) {
                    break;
                }
            }
        }
    }
}
