/*
 * Snapshot subtype for the global state. Nested and suspended snapshots are built by wrapping a
 * new object in a SuspendMapper and passing it through SuspendHelper.suspend. Change notification
 * goes through SuspendHelper's dispatcher, and synchronized application uses its shared lock.
 */
package com.studio.duckdetector;

public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(long j, ValueBox valueBox, Transformer transformer, Transformer transformer2) {
        super(j, valueBox, transformer, transformer2);
    }

    @Override
    public final void apply() {
        SnapshotManager.advanceGlobalSnapshot();
        throw null;
    }

    @Override
    public final void dispose() {
        SnapshotManager.advanceGlobalSnapshot();
        throw null;
    }

    @Override
    public final ContentParser getParentSnapshot() {
        // Parent lookup always fails here, and the message points callers to the global advance
        // path instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final Snapshot createNestedSnapshot(Transformer transformer, Transformer transformer2) {
        NestedSnapshot nested = new NestedSnapshot(1, transformer, transformer2);
        return (Snapshot) SuspendHelper.suspend(new SuspendMapper(nested, 0));
    }

    @Override
    public final SuspendResult suspendWith(Transformer transformer) {
        TransformerState state = new TransformerState(transformer, 0);
        return (SuspendedSnapshot) SuspendHelper.suspend(new SuspendMapper(state, 0));
    }

    @Override
    public final void notifyChanges() {
        SuspendHelper.dispatchChanges();
    }

    @Override
    public final void runSynchronized() {
        // Holding SuspendHelper.lock serializes applyChanges with any other code that synchronizes
        // on the same shared lock.
        Object obj = SuspendHelper.lock;
        synchronized (obj) {
            applyChanges();
        }
    }
}
