/*
 * Wraps a BinaryFunction as a holder that builds SnapshotAdapter handlers carrying it, and rebinds
 * existing handlers to it through setData. Two snapshots count as equal only when they hold the
 * very same data reference, and the hash comes from data.hashCode().
 */
package com.studio.duckdetector;

final class DetectionSnapshot extends AbstractHolder {
    public final BinaryFunction data;

    public DetectionSnapshot(BinaryFunction data) {
        this.data = data;
    }

    @Override
    public final BaseAdapter createHandler() {
        var h = new SnapshotAdapter();
        h.count01 = data;
        var listener = new AdapterListener();
        // The listener is wired to forward to a memoryKb built from 2 and this same adapter before
        // being attached.
        listener.delegate = new memoryKb(2, h);
        h.setListener(listener);
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DetectionSnapshot) {
            var otherData = ((DetectionSnapshot) other).data;
            // Compares references, not equals, so equal but distinct data objects give unequal
            // snapshots.
            return this.data == otherData;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    /**
     * The handler must be a SnapshotAdapter, or the cast throws ClassCastException.
     */
    @Override
    public final void setData(BaseAdapter h) {
        ((SnapshotAdapter) h).count01 = data;
    }
}
