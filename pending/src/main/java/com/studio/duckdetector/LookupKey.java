/*
 * Immutable holder pairing an int version with a Payload2 value, both set once in the constructor.
 */
package com.studio.duckdetector;

public final class LookupKey {
    public final int version;
    public final Payload2 attestationCertIndex;

    public LookupKey(int version, Payload2 attestationCertIndex) {
        this.version = version;
        this.attestationCertIndex = attestationCertIndex;
    }
}
