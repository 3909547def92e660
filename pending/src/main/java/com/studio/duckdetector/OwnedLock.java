package com.studio.duckdetector;

public final class OwnedLock {
    public volatile OwnedLock next;
    public volatile Thread owner;
    public static final OwnedLock EMPTY = new OwnedLock(0);

    // Used only for the shared EMPTY marker; does not record the current thread.
    public OwnedLock(int unused) {
    }

    /**
     * Records the constructing thread as owner, unlike the marker constructor above.
     */
    public OwnedLock() {
        LockHelpers.HELPER.setOwner(this, Thread.currentThread());
    }
}
