/*
 * Holds a Segment, an Item2 and a long count fixed at construction, plus one flag that is
 * initialised to true and can be changed later.
 */
package com.studio.duckdetector;

public final class OwnedLabel {

    public final Segment flag01;
    public final Item2 attestationCertIndex;
    public final long attestationExtensionCount;
    public boolean type = true;

    public OwnedLabel(Segment abstractType, Item2 bcSKeyId, long keyExpiryTimeSecs) {
        this.flag01 = abstractType;
        this.attestationCertIndex = bcSKeyId;
        this.attestationExtensionCount = keyExpiryTimeSecs;
    }
}
