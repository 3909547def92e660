/*
 * Sets a shared flag holder to true when this coroutine body runs. invoke casts its two arguments
 * to a scope and a continuation, asks create for a fresh copy with the same index and flag holder,
 * and runs that copy's invokeSuspend directly. invokeSuspend checks the incoming result for a
 * failure and then calls setValue(Boolean.TRUE) on the holder. All six index branches in the three
 * methods do the same work, so stateIndex picks a branch but does not change the outcome.
 */
package com.studio.duckdetector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DetectionStateCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

  /**
   * Chooses the switch branch in each method. Since every branch matches, a value such as 7 ends
   * up as 5 in its copies and still runs the same body.
   */
  public final int stateIndex;
  /**
   * Handed unchanged to each copy made by create and written with Boolean.TRUE on every run of
   * invokeSuspend.
   */
  public final ValueSetter flagState;

  public DetectionStateCoroutine(final ValueSetter flagState, final Continuation completion,
      final int stateIndex0) {
    // Arity 2 matches the two parameters of invoke, the scope and the continuation.
    super(2, completion);
    stateIndex = stateIndex0;
    this.flagState = flagState;
  }

  @Override
  public final Object invoke(final Object firstParameter, final Object secondParameter) {

    final Unit result;

    // Each call builds a new instance through create and runs it at once, so this instance is
    // never resumed itself. The result is always Unit.INSTANCE.
    switch (stateIndex) {
      case 0:
        // A caller that passes other types gets a ClassCastException here, before any copy is
        // made.
        final CoroutineScope p1 = (CoroutineScope) firstParameter;
        final Continuation p2 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
        break;
      case 1:
        final CoroutineScope p3 = (CoroutineScope) firstParameter;
        final Continuation p4 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p3, p4)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
        break;
      case 2:
        final CoroutineScope p5 = (CoroutineScope) firstParameter;
        final Continuation p6 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p5, p6)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
        break;
      case 3:
        final CoroutineScope p7 = (CoroutineScope) firstParameter;
        final Continuation p8 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p7, p8)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
        break;
      case 4:
        final CoroutineScope p9 = (CoroutineScope) firstParameter;
        final Continuation p10 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p9, p10)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
        break;
      default:
        final CoroutineScope p11 = (CoroutineScope) firstParameter;
        final Continuation p12 = (Continuation) secondParameter;
        ((DetectionStateCoroutine) create(p11, p12)).invokeSuspend(Unit.INSTANCE);
        result = Unit.INSTANCE;
    }

    return result;
  }

  @Override
  public final Continuation create(final Object value,
      final Continuation completion) {
    // Any index outside 0 to 4, negative values included, becomes 5. The copy shares this.flagState,
    // so all copies flip the same flag.
    switch (stateIndex) {
      case 0:
        return new DetectionStateCoroutine(this.flagState, completion, 0);
      case 1:
        return new DetectionStateCoroutine(this.flagState, completion, 1);
      case 2:
        return new DetectionStateCoroutine(this.flagState, completion, 2);
      case 3:
        return new DetectionStateCoroutine(this.flagState, completion, 3);
      case 4:
        return new DetectionStateCoroutine(this.flagState, completion, 4);
      default:
        return new DetectionStateCoroutine(this.flagState, completion, 5);
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    switch (stateIndex) {
      case 0:
        // If the result holds a failure, this rethrows it and the flag stays unchanged. invoke
        // always passes Unit.INSTANCE, which is not a failure, so that path always reaches
        // setValue.
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
        break;
      case 2:
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
        break;
      case 3:
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
        break;
      case 4:
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
        break;
      default:
        ResultKt.throwOnFailure(result);
        flagState.setValue(Boolean.TRUE);
    }
    // Never returns a suspension marker, so each run finishes in one step with the flag already
    // set.
    return Unit.INSTANCE;
  }
}
