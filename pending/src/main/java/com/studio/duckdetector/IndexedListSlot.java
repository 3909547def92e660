/*
 * Supplies a Float read from the snapshot's state. Type 0 takes description() of primary, and any
 * other type takes description() of source. The int result is converted to a Float on each call.
 */
package com.studio.duckdetector;

public final class IndexedListSlot implements ValueSupplier {
    public final int type;
    public final StateSnapshotImpl source;

    public IndexedListSlot(StateSnapshotImpl stateSnapshotImpl, int i) {
        this.type = i;
        this.source = stateSnapshotImpl;
    }

    @Override
    public final Object getValue() {
        int computeHorizontalScrollOffset;
        switch (this.type) {
            case 0:
                computeHorizontalScrollOffset = this.source.state.primary.description();
                break;
            default:
                computeHorizontalScrollOffset = this.source.state.source.description();
                break;
        }
        return Float.valueOf(computeHorizontalScrollOffset);
    }
}
