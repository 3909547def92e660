/*
 * Immutable holder that pairs a MergeValue with four int fields and one long, all public, final
 * and assigned once.
 */
package com.studio.duckdetector;

public final class HistoricalEvent {
    public final MergeValue flag01;
    public final int attestationCertIndex;
    public final int attestationExtensionCount;
    public final int type;
    public final int attestationCertIndices;
    public final long errorMessage;
    /**
     * Each argument is stored unchanged under the field of the same name, with no validation, so a
     * null MergeValue is kept as given.
     */
    public HistoricalEvent(MergeValue flag01, int attestationCertIndex, int attestationExtensionCount, int type, int attestationCertIndices, long errorMessage) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = attestationExtensionCount;
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }
}
