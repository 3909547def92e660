/*
 * Holds sixteen values set at construction. When applied to an action and an integer, it passes
 * them with that action to DetectionContent.compose, along with flags built from the stored
 * integers rather than the incoming one, and then returns UnitValue.INSTANCE.
 */
package com.studio.duckdetector;

public final class DetectionTask6 implements BinaryFunction {
    public final BinaryFunction type;
    public final SuspendFunction3 attestationCertIndices;
    public final BinaryFunction errorMessage;
    public final BinaryFunction LambdaWrapper;
    public final BinaryFunction description;
    public final BinaryFunction context;
    public final BinaryFunction hookStatus;
    public final boolean networkInfo;
    public final ProbeResult debugEnabled;
    public final SignatureSet callback;
    public final Transformer flag08;
    public final ArgumentList counter;
    public final BinaryFunction flag10;
    public final Handler2 executor;
    public final int count;
    public final int appContext;

    /**
     * Each argument is stored in the field of the same name; the last two ints are used only to
     * build the flags in apply.
     */
    public DetectionTask6(BinaryFunction type, SuspendFunction3 attestationCertIndices, BinaryFunction errorMessage, BinaryFunction LambdaWrapper, BinaryFunction description, BinaryFunction context, BinaryFunction hookStatus, boolean networkInfo, ProbeResult debugEnabled, SignatureSet callback, Transformer flag08, ArgumentList counter, BinaryFunction flag10, Handler2 executor, int count, int appContext) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
        this.context = context;
        this.hookStatus = hookStatus;
        this.networkInfo = networkInfo;
        this.debugEnabled = debugEnabled;
        this.callback = callback;
        this.flag08 = flag08;
        this.counter = counter;
        this.flag10 = flag10;
        this.executor = executor;
        this.count = count;
        this.appContext = appContext;
    }

    @Override
    public final Object apply(Object action, Object changed) {
        // Throws ClassCastException if the first argument is not an Action.
        Action p1 = (Action) action;
        // the incoming flags are only checked, the stored ones are passed on
        ((Integer) changed).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags sees the value: count 6 gives
        // 7, and count 7 stays 7.
        int flags = ComposeFlags.updateChangedFlags(count | 1);
        // Unlike count, appContext is passed without the extra bit.
        int defaults = ComposeFlags.updateChangedFlags(appContext);
        DetectionContent.compose(
                type, attestationCertIndices, errorMessage, LambdaWrapper, description, context, hookStatus, networkInfo, debugEnabled, callback, flag08, counter, flag10, executor, p1, flags, defaults);
        return UnitValue.INSTANCE;
    }
}
