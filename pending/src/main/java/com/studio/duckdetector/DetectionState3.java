/*
 * Holds a fixed set of values captured at construction and, when called as a two-argument
 * function, hands them to DetectionContent.show together with the incoming Action and two flag
 * values computed through ChangeFlags.update. The fields are final, so each call forwards the same
 * captured inputs. The call always returns VoidResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class DetectionState3 implements BinaryFunction
{
    public final ConfigFactory LambdaWrapper;
    public final ExceptionThrower description;
    public final FunctionSignature type;
    public final Transformer attestationCertIndices;
    public final ScanSettings errorMessage;
    public final SignatureMatcher apply;
    public final Transformer context;
    public final BoxedValue networkInfo;
    public final DetectionListener listener;
    public final ArgumentList count;
    public final int callback;
    public final int appContext;
    public final int secondCount;
    public final int secondFlags;
    public final boolean debugEnabled;
    public final boolean executor;
    public final Counter counter;

    /**
     * The parameter order differs from the field order, so callers must follow this signature; for
     * example, lambdaWrapper is the fourth argument. Values are stored as given, with no null
     * checks.
     */
    public DetectionState3(final FunctionSignature type, final Transformer attestationCertIndices, final ScanSettings errorMessage, final ConfigFactory lambdaWrapper, final ExceptionThrower description, final Transformer context, final SignatureMatcher apply, final BoxedValue networkInfo, final boolean debugEnabled, final int callback, final int secondFlags, final Counter counter, final DetectionListener listener, final boolean executor, final ArgumentList count, final int appContext, final int secondCount) {
        super();
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = lambdaWrapper;
        this.description = description;
        this.context = context;
        this.apply = apply;
        this.networkInfo = networkInfo;
        this.debugEnabled = debugEnabled;
        this.callback = callback;
        this.secondFlags = secondFlags;
        this.counter = counter;
        this.listener = listener;
        this.executor = executor;
        this.count = count;
        this.appContext = appContext;
        this.secondCount = secondCount;
    }

    @Override
    public final Object compare(final Object object, final Object n) {
        // The second argument n is never read. The first argument must be an Action, or this cast
        // throws ClassCastException.
        final Action action = (Action) object;
        // The first flag set always gets its lowest bit set before being adjusted.
        final int flags = ChangeFlags.update(appContext | 1);
        // Unlike the first value, secondCount is passed to update without any bit forced on.
        final int extraFlags = ChangeFlags.update(secondCount);
        // Show takes the captured values in constructor order, then the action, then both computed
        // flags last.
        DetectionContent.show(type, attestationCertIndices, errorMessage, LambdaWrapper, description, context, apply, networkInfo, debugEnabled, callback, secondFlags, counter, listener, executor, count, action, flags, extraFlags);
        return VoidResult.INSTANCE;
    }
}
