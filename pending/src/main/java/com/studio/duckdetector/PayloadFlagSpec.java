/*
 * Holds the Payload that PayloadFactory creates from the flag given at construction.
 */
package com.studio.duckdetector;

public final class PayloadFlagSpec implements ContentSpec {
    public final Payload payload;

    public PayloadFlagSpec(boolean loadLocalFallback) {
        this.payload = PayloadFactory.create(loadLocalFallback);
    }
}
