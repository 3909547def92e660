/*
 * Captures the seventeen arguments of one ScanScreen.scanContent call so the call can be replayed
 * later as a BinaryFunction. The constructor stores each value in a final field. apply takes an
 * Action from its first argument, recomputes two flag words from count and appContext through
 * FlagUtils.updateChangedFlags, and passes them with the stored values to scanContent. count01
 * goes through unchanged, and since every field is final, repeated apply calls work from the same
 * captured values.
 */
package com.studio.duckdetector;

public final class ScanFunction implements BinaryFunction {

    public final Options type;
    public final ArgumentList attestationCertIndices;
    public final ScanSettings errorMessage;
    public final BinaryFunction LambdaWrapper;
    public final BinaryFunction description;
    public final BinaryFunction context;
    public final BinaryFunction apply;
    public final ContextInfo cacheTimestamp;
    public final long cachedResult;
    public final long callback;
    public final long flag08;
    public final long counter;
    public final float flag10;
    public final PropertyFlags executor;
    public final int count;
    public final int appContext;
    public final int count01;

    /**
     * Stores each argument as given in the field of the same name; nothing is checked, so nulls
     * are kept.
     */
    public ScanFunction(
            Options type,
            ArgumentList attestationCertIndices,
            ScanSettings errorMessage,
            BinaryFunction LambdaWrapper,
            BinaryFunction description,
            BinaryFunction context,
            BinaryFunction apply,
            ContextInfo cacheTimestamp,
            long cachedResult,
            long callback,
            long flag08,
            long counter,
            float flag10,
            PropertyFlags executor,
            int count,
            int appContext,
            int count01
    ) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
        this.context = context;
        this.apply = apply;
        this.cacheTimestamp = cacheTimestamp;
        this.cachedResult = cachedResult;
        this.callback = callback;
        this.flag08 = flag08;
        this.counter = counter;
        this.flag10 = flag10;
        this.executor = executor;
        this.count = count;
        this.appContext = appContext;
        this.count01 = count01;
    }

    // Re-invokes the scan content with the captured arguments and the updated flag words.
    @Override
    public final Object apply(Object first, Object second) {
        // A first argument of another type throws ClassCastException; a null passes through as a
        // null action.
        Action action = (Action) first;
        // Unboxing means a null second argument throws NullPointerException.
        int i = ((Integer) second);

        // OR-ing with 1 always sets the lowest bit before the update, e.g. count 4 becomes 5 while
        // 5 stays 5.
        int number01=FlagUtils.updateChangedFlags(this.count | 1);
        int number02=FlagUtils.updateChangedFlags(this.appContext);
        // action follows executor, and the two recomputed words sit where count and appContext
        // were captured, ahead of count01.
        ScanScreen.scanContent(
                type,
                attestationCertIndices,
                errorMessage,
                LambdaWrapper,
                description,
                context,
                apply,
                cacheTimestamp,
                cachedResult,
                callback,
                flag08,
                counter,
                flag10,
                executor,
                action,
                number01,
                number02,
                count01);
        // Whatever scanContent does, callers always get the shared UnitResult.INSTANCE.
        return UnitResult.INSTANCE;
    }

}
