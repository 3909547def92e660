/*
 * Holds a detection item's severity, score and rank; copyFrom overwrites all three from another
 * item of this type while holding a lock shared through DetectionLocks.
 */
package com.studio.duckdetector;

public final class IdentifiedDetectionItem extends DetectionItemBase2 {
    public int score;
    public int rank;
    public Severity severity;

    public IdentifiedDetectionItem(final long id, final Severity severity) {
        super(id);
        this.severity = severity;
    }

    @Override
    public final void copyFrom(final DetectionItemBase2 detectionItemBase) {
        synchronized (DetectionLocks.itemLock) {
            this.severity = ((IdentifiedDetectionItem) detectionItemBase).severity;
            this.score = ((IdentifiedDetectionItem) detectionItemBase).score;
            this.rank = ((IdentifiedDetectionItem) detectionItemBase).rank;
        }
    }

    @Override
    public final DetectionItemBase2 withId(final long n) {
        // The new item keeps only severity, so its score and rank start at the int default 0.
        return new IdentifiedDetectionItem(n, this.severity);
    }
}
