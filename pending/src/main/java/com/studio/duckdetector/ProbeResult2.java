/*
 * Adapts a call to DuckDetectorActivity.applyAction into a two-argument function: the constructor
 * captures the fixed arguments, and each apply call supplies the Action, adds a looked-up constant
 * and returns the unit result.
 */
package com.studio.duckdetector;

public final class ProbeResult2 implements BinaryFunction {

    public final ScanSettings type;
    public final long attestationCertIndices;
    public final float errorMessage;
    public final long sampleTime;
    public final int description;
    public final float context;
    public final int apply;

    public ProbeResult2(ScanSettings type, long attestationCertIndices, float errorMessage, long sampleTime, int description, float context, int index, int apply) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.sampleTime = sampleTime;
        this.description = description;
        this.context = context;
        this.apply = apply;
    }

    @Override
    public final Object apply(Object action, Object number) {
        // The first argument must be an Action or a ClassCastException is thrown; the second
        // argument is ignored.
        Action action2 = (Action) action;
        int constant = IntConstants.lookup(391);
        DuckDetectorActivity.applyAction(type, attestationCertIndices, errorMessage, sampleTime, description, context, action2, constant, apply);
        return UnitResult.INSTANCE;
    }
}
