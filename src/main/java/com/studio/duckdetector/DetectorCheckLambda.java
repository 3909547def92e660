/*
 * Packs nine small coroutine bodies into one suspend-lambda class, chosen by an integer id. A
 * caller invokes a shared instance with an argument and a continuation. invoke casts the argument
 * to the type that id expects, create builds a fresh instance carrying the same id, the argument
 * and the completion, and invokeSuspend then runs the chosen body on that instance. Bodies 0, 3
 * and 4 test a state value and return a boxed Boolean, and bodies 1 and 2 edit a Preferences
 * object. Bodies 5 through 8 run a detector scan and turn any thrown Throwable into a default
 * result object.
 */
package com.studio.duckdetector;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function2 takes and returns Object so one class can serve bodies whose arguments have different
 * types; the casts in invoke and invokeSuspend enforce each id's type, and a mismatched argument
 * fails there with a ClassCastException.
 */
public final class DetectorCheckLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set by create on each per-call instance; the instance built by the one-argument constructor
     * leaves it null, and invokeSuspend reads it cast to the type its id expects.
     */
    public Object argument;
    /**
     * Read by invoke, create and invokeSuspend alike; create copies it into each new instance so
     * the per-call copy runs the same body as the instance it was created from.
     */
    public final int id;

    /**
     * The new instance starts with no completion; create() builds the per-call instances that carry
     * one.
     */
    public DetectorCheckLambda(int id) {
        // Arity 2 matches the two parameters of the Function2 invoke.
        super(2, null);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to the argument type its body reads and p2 to the caller's
        // continuation, builds a fresh instance through create, and starts it with Unit, so
        // throwOnFailure in invokeSuspend has nothing to rethrow on this path.
        switch (id) {
            case 0:
                {
                    BaseOverlay baseOverlay = (BaseOverlay) p1;
                    return ((DetectorCheckLambda) create(baseOverlay, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            // Ids 1 and 2 only mutate Preferences, so they discard the body's return value and hand
            // back the unit instance instead.
            case 1:
                {
                    Preferences preferences = (Preferences) p1;
                    DetectorCheckLambda lambda = (DetectorCheckLambda) create(preferences, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    Preferences preferences = (Preferences) p1;
                    DetectorCheckLambda lambda = (DetectorCheckLambda) create(preferences, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    RecomposerState recomposerState = (RecomposerState) p1;
                    return ((DetectorCheckLambda) create(recomposerState, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 4:
                {
                    LaunchState launchState = (LaunchState) p1;
                    return ((DetectorCheckLambda) create(launchState, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((DetectorCheckLambda) create(scope, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((DetectorCheckLambda) create(scope, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((DetectorCheckLambda) create(scope, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
            // Any id above 7 lands here and, like id 8, expects a CoroutineScope.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((DetectorCheckLambda) create(scope, (Continuation) p2))
                            .invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Returns a new instance rather than setting argument on this one, so separate calls on
        // the shared instance each get their own argument and completion.
        switch (id) {
            case 0:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 0);
                    lambda.argument = obj;
                    return lambda;
                }
            case 1:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 1);
                    lambda.argument = obj;
                    return lambda;
                }
            case 2:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 2);
                    lambda.argument = obj;
                    return lambda;
                }
            case 3:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 3);
                    lambda.argument = obj;
                    return lambda;
                }
            case 4:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 4);
                    lambda.argument = obj;
                    return lambda;
                }
            case 5:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 5);
                    lambda.argument = obj;
                    return lambda;
                }
            case 6:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 6);
                    lambda.argument = obj;
                    return lambda;
                }
            case 7:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 7);
                    lambda.argument = obj;
                    return lambda;
                }
            // Every id above 7 is normalised to 8, so the default branch of invokeSuspend, the
            // TrickyStore scan, runs for all of them.
            default:
                {
                    DetectorCheckLambda lambda = new DetectorCheckLambda(2,
                            completion, 8);
                    lambda.argument = obj;
                    return lambda;
                }
        }
    }

    @Override
    protected final Object invokeSuspend(Object p1) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        // Each id selects the body of a different lambda sharing this class.
        switch (i) {
            case 0:
                // throwOnFailure rethrows if p1 is a failed result; invoke always passes Unit, so
                // this matters only when the instance is resumed some other way.
                ResultKt.throwOnFailure(p1);
                // Autoboxed to Boolean: true for any argument that is not a LambdaMarker,
                // including null, since instanceof is false for null.
                return !(this.argument instanceof LambdaMarker);
            case 1:
                {
                    Preferences preferences = (Preferences) this.argument;
                    ResultKt.throwOnFailure(p1);
                    TextValue messageKey =
                            ScanMessages.errorMessage;
                    // The check runs before each removal, so a frozen Preferences throws before
                    // the first key is touched.
                    preferences.checkNotFrozen();
                    Map state = preferences.map;
                    // Map.remove on an absent key changes nothing, so running this body when the
                    // message is already cleared leaves the map as it was.
                    state.remove(messageKey);
                    TextValue detailKey =
                            ScanMessages.errorDetail;
                    preferences.checkNotFrozen();
                    state.remove(detailKey);
                    return unit;
                }
            case 2:
                {
                    Preferences preferences = (Preferences) this.argument;
                    ResultKt.throwOnFailure(p1);
                    Boolean bool = Boolean.TRUE;
                    // Only the visibility flag is set here; the message and detail keys that id 1
                    // removes are left as they are.
                    preferences.set(
                            ScanMessages.errorVisible,
                            bool);
                    return unit;
                }
            case 3:
                ResultKt.throwOnFailure(p1);
                // Identity comparison: true only when the argument is the ShutDown constant
                // itself.
                return ((RecomposerState) this.argument)
                        == RecomposerState.ShutDown;
            case 4:
                ResultKt.throwOnFailure(p1);
                // True for every LaunchState other than START, and also when the argument is null.
                return ((LaunchState) this.argument)
                        != LaunchState.START;
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(p1);
                    Object obj;
                    // Catching Throwable rather than Exception means errors as well as exceptions
                    // from the scan are turned into the fallback result.
                    try {
                        NativeDetector nativeDetector =
                                NativeDetector.INSTANCE;
                        obj = NativeDetector
                                .scanAll();
                    } catch (Throwable th) {
                        // createFailure wraps the Throwable so exceptionOrNull below can tell it
                        // apart from a real scan result.
                        obj = ResultKt.createFailure(th);
                    }
                    // A throwing scan never escapes: the Throwable is wrapped in FailedResult, and
                    // a non-null unwrap swaps it for a DetectionResult3 whose description is
                    // "Exception: " plus the message, so callers always get a result object.
                    Throwable error = ResultSupport.exceptionOrNull(obj);
                    // Example: a scan that throws with message timeout yields all three flags
                    // false, the sixth argument Exception: timeout and the last argument timeout;
                    // a null message gives Exception: null and a null last argument.
                    return error != null ?
                            new DetectionResult3(
                                    false,
                                    false,
                                    false,
                                    null,
                                    null,
                                    Intrinsics.stringPlus(
                                            "Exception: ",
                                            error.getMessage()),
                                    null,
                                    error.getMessage())
                            : obj;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(p1);
                    Object obj;
                    try {
                        NativeDetector nativeDetector =
                                NativeDetector.INSTANCE;
                        obj = nativeDetector.scanTiming();
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    // Unlike the other scans, a failure here keeps no trace of the error: the
                    // fallback holds an empty list, false, 0.0, a null and an empty string.
                    return ResultSupport.exceptionOrNull(obj) != null ?
                            new TeeNativeDetectionResult(
                                    CollectionsKt.emptyList(),
                                    false,
                                    0.0d,
                                    null,
                                    "")
                            : obj;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(p1);
                    Object obj;
                    try {
                        // Unlike the other three scan bodies, this one calls
                        // AttestationProbe.probe() rather than a NativeDetector method.
                        obj = AttestationProbe.probe();
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    Throwable error = ResultSupport.exceptionOrNull(obj);
                    // The fallback carries Exception: plus the message and the fixed number 4,
                    // with all three flags false.
                    return error != null ?
                            new DetectionResult(
                                    false,
                                    false,
                                    false,
                                    Intrinsics.stringPlus(
                                            "Exception: ",
                                            error.getMessage()),
                                    4,
                                    null)
                            : obj;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(p1);
                    Object obj;
                    try {
                        NativeDetector nativeDetector =
                                NativeDetector.INSTANCE;
                        // Reached for id 8 and, through create's default branch, for any higher
                        // id.
                        obj = nativeDetector.scanTrickyStore();
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    Throwable error = ResultSupport.exceptionOrNull(obj);
                    // A failed scan reports five false flags, Exception: plus the message, and an
                    // empty list.
                    return error != null ?
                            new TrickyStoreGotResult(
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    Intrinsics.stringPlus(
                                            "Exception: ",
                                            error.getMessage()),
                                    CollectionsKt.emptyList())
                            : obj;
                }
        }
    }

    /**
     * This constructor is the one create() uses; lambdaId becomes the id that picks the body.
     */
    public DetectorCheckLambda(int arity, Continuation completion, int lambdaId) {
        // Passing the completion lets the SuspendLambda runtime resume the caller with whatever
        // the body returns.
        super(arity, completion);
        id = lambdaId;
    }
}
