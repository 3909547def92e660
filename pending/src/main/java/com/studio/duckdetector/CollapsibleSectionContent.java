package com.studio.duckdetector;

/**
 * Immutable holder for the values one suspend call needs; all fields are final and set once in the
 * constructor, so instances can be shared without copying.
 */
public final class CollapsibleSectionContent implements SuspendFunction3 {
    public final int classId;
    public final Property apply;
    public final ScanResult description;
    public final boolean attestationCertIndices;
    public final Config errorMessage;
    public final BooleanHolder context;
    public final long LambdaWrapper;
    public final Object cacheTimestamp;

    /**
     * Parameters arrive in a different order than the fields are declared; the trailing int is
     * stored as classId.
     */
    public CollapsibleSectionContent(ScanResult description, Object cacheTimestamp, boolean attestationCertIndices, Config errorMessage, long j, BooleanHolder context, Property apply, int i) {
        this.classId = i;
        this.description = description;
        this.cacheTimestamp = cacheTimestamp;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = j;
        this.context = context;
        this.apply = apply;
    }
}
