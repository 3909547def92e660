/*
 * Immutable holder for two longs and a boolean, each final and set once by the constructor, with
 * no other behaviour.
 */
package com.studio.duckdetector;

public final class TimingHolder {
    public final boolean attestationExtensionCount;
    public final long flag01;
    public final long attestationCertIndex;

    public TimingHolder(long flag01, long attestationCertIndex, boolean attestationExtensionCount) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = attestationExtensionCount;
    }
}
