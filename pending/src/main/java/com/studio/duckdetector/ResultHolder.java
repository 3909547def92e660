/*
 * Holds one Payload built around a LongValue that starts at 0.
 */
package com.studio.duckdetector;

public final class ResultHolder implements Handler3 {
    public final Payload attestationCertIndices = PayloadFactory.create(new LongValue(0L));
}
