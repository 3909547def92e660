/*
 * Declares a chainable probe Segment that can be reset, cleared, counted, snapshotted and given
 * entries.
 */
package com.studio.duckdetector;

public interface ScanProbe extends Segment {

    void reset();

    ProbeSnapshot snapshot();

    int count();

    void clear();

    ProbeStatus flag01();

    ScanProbe next();

    void onEntry(ProbeEntry entry);

    void requestLayout();

}
