package com.studio.duckdetector;

/**
 * Callback that triggers the wrapped bundle and returns the shared no-result marker.
 */
public final class Bundle2Callback implements Options {

    public final Bundle2 attestationCertIndices;
    public final int scanRecord;

    public Bundle2Callback(Bundle2 bundle, int i) {
        this.scanRecord = i;
        this.attestationCertIndices = bundle;
    }

    @Override
    public final Object getValue() {
        // Every mode performs the same action on the bundle.
        switch (scanRecord) {
            // The mode stored in scanRecord never changes the outcome; every value, including zero
            // and negatives, triggers the bundle once.
            case 0:
                attestationCertIndices.trigger();
                break;
            default:
                attestationCertIndices.trigger();
                break;
        }
        // Callers always receive the shared marker, never a value from the bundle.
        return NoResult.INSTANCE;
    }
}
