/*
 * Answers validity checks by reading the valid flag of the wrapped scan record's inner record.
 */
package com.studio.duckdetector;

public final class VisibilityDelegate implements Checkable {
    public final ScanRecord delegate;

    public VisibilityDelegate(ScanRecord delegate) {
        this.delegate = delegate;
    }

    @Override // com.studio.duckdetector.Checkable
    public final boolean isValid() {
        // The cast throws ClassCastException for any other ScanRecord implementation.
        return ((ScanRecordImpl) delegate).record.valid;
    }
}
