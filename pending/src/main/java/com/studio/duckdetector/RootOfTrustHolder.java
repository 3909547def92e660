/*
 * Wraps VerifiedBootKeyData as a FindingMarker via one public final field.
 */
package com.studio.duckdetector;

public final class RootOfTrustHolder implements FindingMarker {
    public final VerifiedBootKeyData keyData;

    public RootOfTrustHolder(VerifiedBootKeyData keyData) {
        this.keyData = keyData;
    }
}
