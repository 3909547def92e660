/*
 * Pairs a measurable source with an owner; validity depends solely on the owner's status being
 * ready, never on the source.
 */
package com.studio.duckdetector;

public final class ScanController implements Checkable {

    public MeasurableSource source;
    public final Owner callback;

    public ScanController(MeasurableSource source, Owner callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final boolean isValid() {
        return this.callback
                .getStatus()
                .isReady();
    }
}
