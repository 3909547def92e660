/*
 * A DetectionItemBase2 entry that carries an int position alongside the timestamp passed to the
 * base constructor.
 */
package com.studio.duckdetector;

public final class TimedRecordEntry extends DetectionItemBase2 {
    public int position;

    public TimedRecordEntry(int i, long j) {
        super(j);
        this.position = i;
    }

    @Override // com.studio.duckdetector.DetectionItemBase2
    public final void copyFrom(DetectionItemBase2 detectionItemBase2) {
        // The cast throws ClassCastException for any other subtype, and only position is copied.
        this.position = ((TimedRecordEntry) detectionItemBase2).position;
    }

    @Override // com.studio.duckdetector.DetectionItemBase2
    public final DetectionItemBase2 withTimestamp(long j) {
        // Makes a new entry with the same position and the given timestamp, leaving this one
        // unchanged.
        return new TimedRecordEntry(this.position, j);
    }
}
