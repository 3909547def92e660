/*
 * Immutable DetectionItem holding two value/flag pairs and a payload; every field is final and set
 * once in the constructor.
 */
package com.studio.duckdetector;

public final class DetectionRecord
        implements DetectionItem {
    // Always 0 for records built by this constructor.
    public final int kind;
    public final long primaryValue;
    public final boolean primaryFlag;
    /**
     * Declared as Object although the constructor only accepts a DetectionPayload, so readers must
     * cast.
     */
    public final Object payload;
    public final long secondaryValue;
    public final boolean secondaryFlag;

    public DetectionRecord(long primaryValue,
            boolean primaryFlag,
            DetectionPayload payload,
            long secondaryValue,
            boolean secondaryFlag) {
        kind = 0;
        this.primaryValue = primaryValue;
        this.primaryFlag = primaryFlag;
        // Stored by reference, not copied, so later changes to the payload object show through
        // this record.
        this.payload = payload;
        this.secondaryValue = secondaryValue;
        this.secondaryFlag = secondaryFlag;
    }
}
