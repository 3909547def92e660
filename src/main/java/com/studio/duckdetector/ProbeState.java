/*
 * Holds a long flag01 value and a boolean attestationCertIndex in final fields set once by the
 * constructor.
 */
package com.studio.duckdetector;

public final class ProbeState extends DuckPlaceholder{
    public final boolean attestationCertIndex;
    public final long flag01;

    public ProbeState(long flag01, boolean attestationCertIndex) {
        this.flag01 = flag01;
        this.attestationCertIndex = attestationCertIndex;
    }
}
