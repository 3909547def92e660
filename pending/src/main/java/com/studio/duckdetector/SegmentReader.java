/*
 * Holds one SegmentState built on the given dispatcher, plus instance copies of seven shared
 * SegmentConstants values, so callers reach both through one object.
 */
package com.studio.duckdetector;

public final class SegmentReader {
    public final SegmentState flag01;
    public final SegmentConstants attestationCertIndex;
    public final SegmentConstants attestationExtensionCount;
    public final SegmentConstants type;
    public final SegmentConstants segmentIndex;
    public final SegmentConstants errorMessage;
    public final SegmentConstants LambdaWrapper;
    public final SegmentConstants description;

    /**
     * The state is new for each reader, while every constant field refers to the same static value
     * for all readers; attestationCertIndex takes SegmentConstants.attestationCertIndices.
     */
    public SegmentReader(InputDispatcher stateMachine) {
        this.flag01 = new SegmentState(stateMachine);
        this.attestationCertIndex = SegmentConstants.attestationCertIndices;
        this.attestationExtensionCount = SegmentConstants.attestationExtensionCount;
        this.type = SegmentConstants.type;
        this.segmentIndex = SegmentConstants.segmentIndex;
        this.errorMessage = SegmentConstants.errorMessage;
        this.LambdaWrapper = SegmentConstants.LambdaWrapper;
        this.description = SegmentConstants.description;
    }
}
